/*
 * Loads the picture at the current progress index into the crop view, stopping quietly if any step
 * yields null.
 */
package app.crop

import com.velritec.pdf.ui.fragment.CropFragment

suspend fun CropFragment.loadCropBitmap() {
    val pictures = ocrViewModel.pictures
    val progress = ocrViewModel.progressLiveData.value as Int?
    val picture = pictures.getOrNull(progress ?: -1)
    if (picture == null) {
        return
    }
    val uri = picture.getEffectiveUri()
    val rotation = picture.rotation
    if (uri == null) {
        return
    }
    val bitmap = uri.loadUriToBitmap(this, rotation)
    if (bitmap == null) {
        return
    }
    // Auto-scan is turned off before the bitmap is set.
    binding!!.cropImageView.setAutoScanEnable(false)
    binding!!.cropImageView.setImageToCrop(bitmap)
}
