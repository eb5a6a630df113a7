/*
 * Lets the user pick one file with the folder picker and adds it to the merge list.
 */
package app.handlers

import app.callback.OcrTextCallback
import app.dialog2.FolderPickerDialog
import com.velritec.pdf.ui.activity.PdfMergeActivity
import com.priratra.globallibs.file.FileInfo
import kotlin.coroutines.suspendCoroutine

class PdfMergePickTask(private val activity: PdfMergeActivity) {
    suspend fun run() {
        // Suspends until OcrTextCallback resumes the continuation with the picked files.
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
        // Only the first picked file is added; an empty result adds nothing.
        result.firstOrNull()?.let { activity.addMergeItem(it) }
    }
}
