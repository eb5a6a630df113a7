/*
 * Exports every picture's effectiveUri from the view model into one PDF while a progress dialog is
 * shown. It hands the resulting file Uri to the OcrActivity listener and then logs the listener.
 */
package app.crop

import android.net.Uri
import android.util.Log
import app.dialog.ProgressDialogHelper
import app.imageutil.PdfExporter
import com.velritec.pdf.ui.activity.OcrActivity
import com.velritec.pdf.ui.fragment.PictureListFragmentV2

/**
 * PictureListFragmentV2 的 PDF 导出协程。
 */
suspend fun PictureListFragmentV2.pictureExport() {
    // 显示加载对话框
    ProgressDialogHelper.show(requireActivity())
    // 从 ViewModel 获取图片列表并导出为 PDF
    val bitmaps = ocrViewModel.pictures.map { it.effectiveUri }
    val exporter = PdfExporter(ArrayList(bitmaps))
    // If the export yields no file, the function returns before notifying or logging.
    val outFile = exporter.exportToFile() ?: return
    // 将结果 URI 发送给 Activity
    val parent = listener
    if (parent != null) {
        (parent as OcrActivity).setResultUris(listOf(Uri.fromFile(outFile)))
    }
    Log.d("rocor", listener?.toString() ?: "null")
}
