/*
 * Chooses where the camera screen goes once pictures are taken, based on the picture count and
 * ocrViewModel.pendingCount.
 */
package app.crop

import app.dialog2.LoadingDialog
import com.velritec.pdf.R
import com.velritec.pdf.data.bean.PictureBean
import com.velritec.pdf.ui.fragment.CameraFragment
import kotlinx.coroutines.delay

suspend fun CameraFragment.cameraReturn() {
    // 等待 Fragment 状态保存结束后再导航/返回
    while (isStateSaved) {
        // Navigating while the state is saved would throw, so this polls every 10 ms until it is
        // safe.
        delay(10)
    }
    val pictures: ArrayList<PictureBean> = ocrViewModel.pictures
    if (pictures.isEmpty()) {
        return
    }
    // With pendingCount 4 the pictures go back to the host behind a loading dialog instead of
    // opening a list screen.
    if (ocrViewModel.pendingCount == 4) {
        LoadingDialog.show(requireActivity())
        host?.pictureResult(ocrViewModel.pictures)
    } else if (ocrViewModel.pictures.size == 1 && ocrViewModel.pendingCount != 2 && ocrViewModel.pendingCount != 3) {
        // Only a single picture, with pendingCount other than 2 or 3, uses this list screen.
        navController.navigate(R.id.action_cameraFragment_to_pictureListFragment)
    } else {
        navController.navigate(R.id.action_cameraFragment_to_fragmentPictureListV2)
    }
}
