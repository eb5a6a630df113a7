/*
 * Applies every pending crop in the crop list. Each picture is reloaded as a rotated bitmap, cut
 * to its ratio points when it has them, and written to the file cache. The bean then points at the
 * cached file. The processed list either replaces the single picture at the fragment's position in
 * the view model or, when the position is -1, becomes the whole picture list. After that the
 * activity goes back. The beans are processed one at a time, in list order.
 */
package app.crop

import android.graphics.Point
import android.net.Uri
import app.dialog.ProgressDialogHelper
import app.imageutil.BitmapLoadTarget
import app.imageutil.FileCache
import app.imageutil.RotateTransformation
import com.drake.brv.utils.bindingAdapter
import app.ui.handlers.ListUtils
import com.bumptech.glide.Glide
import com.velritec.pdf.data.bean.PictureBean
import com.velritec.pdf.ui.fragment.CropFragmentV2
import kotlin.coroutines.suspendCoroutine
import me.pqpo.smartcropperlib.SmartCropper

suspend fun saveCropPictures(fragment: CropFragmentV2) {
    ProgressDialogHelper.show(fragment.requireActivity())
    val beans = fragment.binding.cropList.bindingAdapter.models?.map { it as PictureBean } ?: return
    beans.forEach { bean ->
        val img = bean.effectiveUri
        val rotation = bean.rotation
        val bitmap =
            img?.let {
                // The coroutine stays suspended until the target resumes cont with the loaded
                // bitmap.
                suspendCoroutine { cont ->
                    Glide.with(fragment).asBitmap().load(it)
                        .override(10000, 10000)
                        .downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.CENTER_INSIDE)
                        .transform(RotateTransformation(rotation))
                        .into(BitmapLoadTarget(cont))
                }
            }
        bitmap?.let {
            var bitmap = it
            // Ratio points are fractions of the rotated bitmap's size. For example, (0.25, 0.5) on
            // a 2000 by 1000 bitmap becomes Point(500, 500).
            bean.ratioPoints?.let { points ->
                bitmap = SmartCropper.crop(
                    bitmap, points.map { point ->
                        Point(
                            (bitmap.width * point.first).toInt(),
                            (bitmap.height * point.second).toInt()
                        )
                    }.toTypedArray()
                )
            }
            // The bean changes only when the save gives a file. Rotation and crop data are cleared
            // because the saved bitmap already has them applied.
            FileCache.saveBitmap(bitmap)?.let { file ->
                bean.cropUri = Uri.fromFile(file)
                bean.rotation = 0
                bean.cropPoints = null
                bean.ratioPoints = null
            }
        }
    }
    fragment.apply {
        // The one picture at position is removed, and all processed beans are inserted at that
        // index.
        if (position != -1) {
            ocrViewModel.pictures.removeAt(position)
            ocrViewModel.pictures.addAll(position, ListUtils.toList(beans))
            ocrViewModel.setPictures(null)

        } else {
            ocrViewModel.setPictures(beans)
        }
        requireActivity().onBackPressed()
    }
}
