/*
 * Waits on a FolderPickerDialog until OcrTextCallback resumes with a file list. It passes the
 * first entry's name, and FileListBuilder's result for its URI, to FileCache.exportResults. It
 * then reloads docViewModel and calls checkDocumentsAndOpen.
 */
package app.handlers

import app.callback.OcrTextCallback
import app.dialog2.FolderPickerDialog
import app.imageutil.FileCache
import com.velritec.pdf.ui.activity.MainActivity
import com.priratra.globallibs.file.FileInfo
import app.file.FileListBuilder
import kotlin.coroutines.suspendCoroutine

suspend fun MainActivity.pickFileInfoJob() {
    // If the list is empty, the function returns early and skips the export and the refresh.
    val fileInfoList = suspendCoroutine<List<FileInfo>> {
        FolderPickerDialog.launch(
            if (FolderPickerDialog.isSupported()) {
                1
            } else {
                2
            }, OcrTextCallback(it, 1),
            this,
            intArrayOf(1, 2, 3, 4)
        )
    }.firstOrNull() ?: return

    val filepath = fileInfoList.fileName
    val fileInfo = FileListBuilder.fromUri(
        fileInfoList.fileUri
    )
    FileCache.exportResults(filepath, fileInfo)
    //refresh doc list
    docViewModel.loadFiles().firstOrNull()
    checkDocumentsAndOpen()
}
