/*
 * Shows a loading dialog, resolves the OCR view model's pictures on the IO dispatcher, and passes
 * them to the host activity, which must be an OcrActivity when present.
 */
package app.crop

import app.dialog2.LoadingDialog
import com.velritec.pdf.ui.activity.OcrActivity
import com.velritec.pdf.ui.fragment.CropFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * OCR 加载协程
 */
suspend fun CropFragment.cropOcrLoad() {
    LoadingDialog.show(requireActivity())

    // 从 viewModel 获取图片列表
    val viewModel = ocrViewModel
    val pictures = withContext(Dispatchers.IO) {
        viewModel.resolvePictures()
    }

    // 通知父 Activity OCR 完成
    val parent = host
    // When no host is attached, the resolved pictures are not delivered.
    if (parent != null) {
        (parent as OcrActivity).setResultUris(pictures)
    }
}
