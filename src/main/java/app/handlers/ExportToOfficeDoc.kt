/*
 * Converts the editor's PDF into a docx or xlsx document through the pdf2doc_wps remote task and
 * reopens the result in the activity's web view. The target type is picked from the activity's
 * file extension. A missing pdfUri or any other extension ends the function quietly, before the
 * progress dialog appears. The returned URL is downloaded to a temporary cache file through
 * callbacks, fetched again with FileCache.download and uploaded to obtain an editor URL. When that
 * succeeds, a pdf2doc_wps preference flag is committed.
 */
package app.handlers

import app.callback.FileExporter
import app.callbacks.TaggedTaskHolder
import filetypes.DocTypes
import app.dialog.ProgressDialogHelper
import app.file.FileUtils
import app.imageutil.DownloadCallback
import app.imageutil.FileCache
import prefs.PrefsHelper
import app.service.AppTasks
import app.util.DownloadUtils
import com.velritec.pdf.ui.activity.EditActivity
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun exportToOfficeDoc(editActivity: EditActivity) {
    val pdfUri = editActivity.pdfUri ?: return
    // For example, an extension of "XLSX" that is listed in DocTypes.xlsxTypes yields "xlsx"; the
    // docx list is checked first.
    val type = when {
        editActivity.fileExt.lowercase() in DocTypes.docxTypes -> "docx"
        editActivity.fileExt.lowercase() in DocTypes.xlsxTypes -> "xlsx"
        else -> return
    }
    ProgressDialogHelper.show(editActivity)
    val value = FileCache.fetchUri(pdfUri)
    val urlresult: String? = suspendCoroutine { continuation ->
        AppTasks.getInstance().sendRequest(
            "pdf2doc_wps",
            hashMapOf("url" to value, "type" to type)
        ) {
            continuation.resume(it)
        }
    }
    val oldpath = editActivity.fileSavePath
    // A null result becomes a CancellationException, which coroutines treat as cancellation rather
    // than an error, so no download is attempted.
    if (urlresult == null) throw CancellationException()
    suspendCoroutine<Unit> { continuation ->
        val callback = DownloadCallback(continuation, oldpath, 1)
        val tmpFile = FileUtils.createRandomCacheFile("tmp")
        DownloadUtils.downloadFile(urlresult, tmpFile, TaggedTaskHolder(tmpFile, callback, oldpath, 20, 0))
    }
    val urlresult2 = FileCache.download(
        urlresult, null) as String
    val fileInfo = FileCache.getFileInfo2(urlresult2)
    val editorUrl = FileExporter.uploadFile(fileInfo)
    // If uploadFile yields null, the web view keeps its current document and the flag is not
    // written.
    if (editorUrl != null) {
        editActivity.editorUrl = editorUrl
        editActivity.webView.openDocument(editActivity.editorUrl, editActivity.fileName, editActivity.fileSavePath, editActivity.fileSize)
        val editor = PrefsHelper.getEditor()
        editor.putBoolean("pdf2doc_wps", true)
        editor.commit()
    }
}
