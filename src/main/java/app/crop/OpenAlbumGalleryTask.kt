package app.crop

import android.Manifest
import billing.BillingManager
import app.callback.FileExporter
import app.result.PhotoAlbumResultCallback
import app.util.AppUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.velritec.pdf.ui.fragment.PhotoAlbumFragment

/**
 * Opens a multi-select image picker after storage permission is granted. Results are delivered to
 * PhotoAlbumResultCallback for this fragment.
 */
suspend fun PhotoAlbumFragment.openAlbumGallery() {
    if (!FileExporter.requestPermissions(requireContext(), arrayOf(Manifest.permission.READ_MEDIA_IMAGES))) {
        return
    }

    // VIP users may pick up to 10 images and others only 1. The limit-tips listener below gets the
    // same number, so its message matches the cap.
    val maxNum = if (BillingManager.getInstance().isVip) 10 else 1
    PictureSelector.create(requireActivity())
        .openGallery(SelectMimeType.ofImage())
        .isPreviewFullScreenMode(false)
        .setSelectionMode(SelectModeConfig.MULTIPLE)
        .setMaxSelectNum(maxNum)
        .setDefaultLanguage(2)
        .setImageEngine(AppUtils.sharedLimiter)
        .isDisplayCamera(false)
        .setSelectLimitTipsListener(PictureSelectorCallback(maxNum))
        .forResult(PhotoAlbumResultCallback(this))
}
