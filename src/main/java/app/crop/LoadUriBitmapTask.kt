/*
 * Decodes an image URI, caches it as a file and adds that file to the session's pictures. It then
 * refreshes the UI state when the list is full or the count is 0.
 */
package app.crop

import android.net.Uri
import app.imageutil.FileCache
import app.pdf.PictureViewModel
import com.velritec.pdf.ui.fragment.CameraFragment

private suspend fun CameraFragment.loadUriBitmap(uri: Uri?) {
    val bitmap = uri?.loadUriToBitmap(this)
    if (bitmap == null) {
        return
    }
    val file = FileCache.saveBitmap(bitmap) ?: return
    ocrViewModel.addPictures(
        PictureViewModel.isSmartModeEnabled(),
        Uri.fromFile(file)
    )
    cameraMode = 1
    val max: Int = ocrViewModel.maxPictures
    val size: Int = ocrViewModel.pictures.size
    // For example, max 5 with 5 pictures has no room left.
    if (max - size == 0) {
        collectUiState()
        return
    }
    val countLiveData = ocrViewModel.countLiveData
    val value = countLiveData.value
    if (value != null && value == 0) {
        collectUiState()
    }
}
