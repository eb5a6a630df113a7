/*
 * Loads the picture to be cropped into the fragment's crop view as a suspending step. If a smart
 * picture has no processed result yet, it first fetches, exports and caches one, and stores the
 * new uri on both the local picture and the view model's entry; if that fails it clears the smart
 * flag and stops. It then picks a uri, decodes it through Glide with the picture's rotation, and
 * suspends on a continuation passed to BitmapLoadTarget.
 */
package app.crop

import android.graphics.Bitmap
import android.net.Uri
import app.callback.FileExporter
import app.dialog.ProgressDialogHelper
import app.imageutil.BitmapLoadTarget
import app.imageutil.FileCache
import app.imageutil.RotateTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.velritec.pdf.ui.fragment.SingleCropFragment
import com.velritec.pdf.ui.widget.CropView
import java.io.IOException
import kotlin.coroutines.suspendCoroutine

/**
 * 加载待裁剪的图片并显示到裁剪视图中。
 *
 * @param cropped 为 true 时按是否智能处理选用 smartUri 或 uri，否则使用 effectiveUri。
 */
suspend fun SingleCropFragment.loadCropImage(cropped: Boolean) {
    // 智能处理的图片尚无处理结果时，先生成并缓存结果；失败则降级为普通图片并结束加载。
    if (picture.isSmart && picture.smartUri == null) {
        try {
            ProgressDialogHelper.show(requireActivity())
            val compressedBase64 = FileCache.fetchUri(picture.uri)
            val exportedBase64 = FileExporter.export(compressedBase64)
            val cacheFile = FileCache.saveBase64Jpeg(exportedBase64)
            // A null cache file is turned into an exception so the catch below handles it like any
            // other failure.
            if (cacheFile == null) throw IOException()
            val newUri = Uri.fromFile(cacheFile)
            picture.smartUri = newUri
            ocrViewModel.pictures[position].smartUri = newUri
        } catch (e: Exception) {
            picture.isSmart = false
            // This call returns without showing an image, even though isSmart is now false.
            return
        } finally {
            // The progress dialog is reset on both success and failure.
            ProgressDialogHelper.reset()
        }
    }

    val uri: Uri? = when {
        cropped && picture.isSmart -> picture.smartUri
        cropped && !picture.isSmart -> picture.uri
        else -> picture.effectiveUri
    }
    val rotation = picture.rotation
    val loaded = if (uri == null) {
        null
    } else {
        suspendCoroutine<Bitmap?> { cont ->
            val modifier = Glide.with(this@loadCropImage)
                .asBitmap()
                .load(uri)
                .override(10_000, 10_000)
                .downsample(DownsampleStrategy.CENTER_INSIDE)
                .transform(RotateTransformation(rotation))
            modifier.into(BitmapLoadTarget(cont))
        }
    }
    // Either a null uri or a null bitmap ends the call and leaves the view unchanged.
    if (loaded == null) return
    (binding!!.cropView as CropView).let {
        it.setAutoScanEnable(false)
        it.setImageToCrop(loaded)
        it.setCropPoints(picture.cropPoints?.toTypedArray())
    }
}
