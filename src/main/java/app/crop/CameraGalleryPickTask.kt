/*
 * Opens the gallery picker so the user can add images to the camera session's picture list,
 * limited to the slots still free. Storage permission is requested first, and nothing opens once
 * the list is full. The picked images go to the AdManager callback.
 */
package app.crop

import android.Manifest
import app.core2.AdManager
import app.callback.FileExporter
import app.util.AppUtils
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.velritec.pdf.ui.fragment.CameraFragment

suspend fun CameraFragment.cameraGalleryPick() {
    // Free slots left in the list. For example, maxPictures 10 with 7 pictures gives 3.
    val maxWidth = ocrViewModel.maxPictures - ocrViewModel.pictures.size
    if (!FileExporter.requestPermissions(requireContext(), arrayOf(Manifest.permission.READ_MEDIA_IMAGES))) {
        return
    }
    if (maxWidth <= 0) {
        return
    }
    PictureSelector.create(this@cameraGalleryPick)
        .openGallery(SelectMimeType.ofImage())
        .let { builder ->
            val countLiveData = ocrViewModel.countLiveData.value
            // A null or non-zero count allows multiple picks, up to the free slots. A count of 0
            // allows one pick, which returns as soon as it is tapped.
            val select: PictureSelectionModel = if (countLiveData == null || countLiveData != 0) {
                builder.isPreviewFullScreenMode(false)
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .setMaxSelectNum(maxWidth)
            } else {
                builder.setSelectionMode(SelectModeConfig.SINGLE)
                    .isDirectReturnSingle(true)
            }

            select.setDefaultLanguage(2)
                .setImageEngine(AppUtils.sharedLimiter)
                .isDisplayCamera(false)
                .forResult(AdManager(12, this@cameraGalleryPick))
        }
}
