/*
 * Prints the current document through Android's print framework. If the PRINT check fails, nothing
 * happens; otherwise a progress dialog is shown. A non-PDF file is first converted by the
 * oo_doc2pdf remote task and the result downloaded, as done before opening the editor. The
 * resulting PDF path goes to a PdfPrintAdapter, which is handed to PrintManager.
 */
package app.handlers

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.widget.Toast
import app.callback.FileExporter
import filetypes.DocTypes
import app.dialog.ProgressDialogHelper
import app.bradaro.FuncFlows
import app.imageutil.FileCache
import app.imageutil.ToastHolder
import app.imageutil.ToastRunnable
import core.AppContext
import app.render.PdfPrintAdapter
import app.service.AppTasks
import com.velritec.pdf.R
import com.velritec.pdf.ui.activity.EditActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun printDocument(activity: EditActivity) {
    if (!FileExporter.checkBradaRo(
            activity.supportFragmentManager,
            FuncFlows.PRINT
        )
    ) return
    ProgressDialogHelper.show(activity)
    val fileInfo = FileCache.getFileInfo2(activity.fileSavePath)
    val fileExt = fileInfo.fileExt
    // A file whose lowercased extension is in DocTypes.pdfTypes prints from its saved path
    // directly; any other file is converted remotely first.
    val pdfPath = if (
        fileExt.lowercase() in DocTypes.pdfTypes
    ) activity.fileSavePath else {
        val value =
            FileCache.fetchUri(fileInfo.fileUri)
        val urlresult: String = suspendCoroutine { continuation ->
            AppTasks.getInstance()
                .sendRequest(
                    "oo_doc2pdf",
                    hashMapOf("url" to value, "from" to fileExt, "to" to "pdf")
                ) {
                    continuation.resume(it)
                }
        }
        FileCache.download(
            urlresult, fileInfo.fileName
        ) as String
    }
    // Only the print setup is inside the try. Failures during conversion or download above
    // propagate to the caller instead of showing the toast.
    try {
        // 获取 PrintManager 系统服务
        val printManager: PrintManager =
            activity.getSystemService(Context.PRINT_SERVICE) as PrintManager
        // 创建并调用 PrintDocumentAdapter
        val printAdapter: PrintDocumentAdapter =
            PdfPrintAdapter(activity, pdfPath)
        // 启动打印任务
        printManager.print("Print", printAdapter, null)
    } catch (e: Exception) {
        // The previous toast is cancelled and the new one is stored in ToastHolder.lastToast, so
        // repeated failures replace each other instead of queuing up.
        ToastHolder.lastToast?.cancel()
        // Toast.makeText is called directly only on the main thread. From any other thread, the
        // message is posted to the main looper through ToastRunnable.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            val toast = Toast.makeText(
                AppContext.context,
                R.string.print_exception,
                Toast.LENGTH_SHORT
            )
            toast.show()
            ToastHolder.lastToast = toast
        } else {
            Handler(Looper.getMainLooper()).post(ToastRunnable(R.string.print_exception))
        }
        e.printStackTrace()
    }
}
