/*
 * Opens the current document in an editor as a PDF, converting it first when its extension is not
 * a PDF type. If the FuncFlows.DOC_MENU_SHARE check fails, nothing happens. Otherwise a progress
 * dialog is shown and a non-PDF file is sent to the oo_doc2pdf remote task. The coroutine suspends
 * until that task returns a URL, which is then downloaded to a local path. That path is wrapped as
 * a content URI for FileExporter.openInEditor.
 */
package app.handlers

import app.callback.FileExporter
import filetypes.DocTypes
import app.dialog.ProgressDialogHelper
import app.file.MediaFiles
import app.bradaro.FuncFlows
import app.imageutil.FileCache
import app.service.AppTasks
import com.velritec.pdf.ui.activity.EditActivity
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun convertAndOpenEditor(activity: EditActivity) {
    if (!FileExporter.checkBradaRo(
            activity.supportFragmentManager,
            FuncFlows.DOC_MENU_SHARE
        )
    ) return
    ProgressDialogHelper.show(activity)
    val fileInfo = FileCache.getFileInfo2(activity.fileSavePath)
    val fileExt = fileInfo.fileExt
    // The extension is lowercased before the lookup, so "PDF" and "pdf" both skip conversion.
    val pdfPath = if (
        fileExt.lowercase() in DocTypes.pdfTypes
    ) activity.fileSavePath else {
        val value =
            FileCache.fetchUri(fileInfo.fileUri)
        // The callback-based request is bridged into the coroutine, which stays suspended until
        // the callback calls resume.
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
    val uri = MediaFiles.getUriForFile(
        File(pdfPath)
    )
    FileExporter.openInEditor(activity, uri)
}
