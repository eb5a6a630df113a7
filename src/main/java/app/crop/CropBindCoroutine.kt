/*
 * Loads a picture's image through Glide as a bitmap rotated by the bean's rotation and capped at
 * 10000 by 10000 pixels, and suspends until the load target resumes the coroutine. The bitmap and
 * the bean's stored crop points then go to the crop view, with auto scan off. A null uri or a null
 * bitmap leaves the view untouched.
 */
package app.crop

import app.imageutil.BitmapLoadTarget
import app.imageutil.RotateTransformation
import app.ui.binding.CropViewBinding
import com.bumptech.glide.Glide
import com.velritec.pdf.data.bean.PictureBean
import com.velritec.pdf.ui.fragment.CropFragmentV2
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

suspend fun bindCropPicture(fragment: CropFragmentV2, bean: PictureBean, binding: CropViewBinding) {
    val img = bean.effectiveUri
    val rotation = bean.rotation
    val bitmap =
        img?.let {
            suspendCoroutine { cont ->
                Glide.with(fragment).asBitmap().load(it).override(10000, 10000)
                    .downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.CENTER_INSIDE)
                    .transform(RotateTransformation(rotation))
                    .into(BitmapLoadTarget(cont))
            }
        }
    // A bind that was cancelled while loading leaves the view to the newer bind.
    currentCoroutineContext().ensureActive()
    // The image is set before the points, so the points apply to the new image.
    bitmap?.let {
        binding.cropView.setAutoScanEnable(false)
        binding.cropView.setImageToCrop(it)
        binding.cropView.setCropPoints(bean.cropPoints?.toTypedArray())
    }
}
