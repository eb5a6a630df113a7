/*
 * Lets the user pick one file through the folder picker and suspends until the picker's callback
 * resumes the coroutine. It then caches the picked file as a new session, refreshes the document
 * list and hands the session to the main activity for processing.
 */
package app.handlers

import app.callback.OcrTextCallback
import app.dialog2.FolderPickerDialog
import app.file.FileListBuilder
import app.imageutil.FileCache
import com.velritec.pdf.ui.activity.MainActivity
import com.priratra.globallibs.file.FileInfo
import kotlin.coroutines.suspendCoroutine

class FileImportTask(
    private val activity: MainActivity
) {
    suspend fun run() {
        val result = suspendCoroutine<List<FileInfo>> { continuation ->
            val persistentAccess =
                if (!FolderPickerDialog.isSupported()) 2 else 1
            FolderPickerDialog.launch(
                persistentAccess,
                OcrTextCallback(continuation, 1),
                activity,
                intArrayOf(4)
            )
        }
        // An empty pick ends the task without caching, reloading or processing anything.
        val file = result.firstOrNull() ?: return
        val session = FileCache.exportResults(
            file.fileName,
            FileListBuilder.fromUri(file.fileUri)
        )
        // The list is reloaded before processDocument so the new session already appears in it.
        activity.docViewModel.loadFiles()
        activity.processDocument(session)
    }
}
