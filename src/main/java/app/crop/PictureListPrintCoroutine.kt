/*
 * Exports all pictures to a temporary PDF behind a progress dialog, closes the dialog, and passes
 * the file path to PdfPrintAdapter for the system print service. Any exception from the print step
 * shows a failure toast on the main thread.
 */
package app.crop

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.print.PrintManager
import android.widget.Toast
import app.core.AppContext
import app.dialog.ProgressDialogHelper
import app.imageutil.PdfExporter
import app.imageutil.ToastHolder
import app.imageutil.ToastRunnable
import app.render.PdfPrintAdapter
import com.velritec.pdf.R
import com.velritec.pdf.ui.fragment.PictureListFragmentV2

/**
 * PictureListFragmentV2 的打印协程。
 */
suspend fun PictureListFragmentV2.pictureListPrint() {
    // 显示加载对话框
    ProgressDialogHelper.show(requireActivity())
    // 从 ViewModel 获取图片列表并导出为临时 PDF
    val bitmaps = ocrViewModel.pictures.map { it.effectiveUri }
    val exporter = PdfExporter(ArrayList(bitmaps))
    val exported = exporter.exportToFile()
    // The progress dialog closes once the export is done; printing runs in the system's own UI.
    ProgressDialogHelper.reset()
    val tempFile = exported ?: return
    // 使用系统打印框架打印 PDF
    val filePath = tempFile.path
    try {
        val ctx = context
        // A null context or a non-PrintManager service skips printing without a toast.
        val printService = ctx?.getSystemService(Context.PRINT_SERVICE) as? PrintManager
        if (printService != null) {
            printService.print("Print", PdfPrintAdapter(this, filePath), null)!!
        }
    } catch (e: Exception) {
        // 打印失败时显示提示
        ToastHolder.lastToast?.cancel()
        // If the code is already on the main thread the toast is shown directly; otherwise a
        // ToastRunnable is posted to the main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            val toast = Toast.makeText(AppContext.context, R.string.print_failed_ensure_permission, Toast.LENGTH_SHORT)
            toast.show()
            // The toast is stored so the next failure cancels it first.
            ToastHolder.lastToast = toast
        } else {
            Handler(Looper.getMainLooper()).post(ToastRunnable(R.string.print_failed_ensure_permission))
        }
        e.printStackTrace()
    }
}
