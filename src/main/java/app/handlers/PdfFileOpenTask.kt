/*
 * Dismisses the loading dialog, waits for the creation activity's result and, when that result is
 * a file, saves the file's URI through the activity.
 */
package app.handlers

import android.net.Uri
import app.dialog2.LoadingDialog
import com.velritec.pdf.ui.activity.PdfCreationActivity
import com.velritec.pdf.ui.activity.PdfCreationActivity.Companion.awaitResult
import com.velritec.pdf.ui.activity.PdfCreationActivity.Companion.saveUri
import java.io.File

class PdfFileOpenTask(private val activity: PdfCreationActivity) {
    suspend fun run() {
        LoadingDialog.postDismiss()
        // A null result skips the save step.
        val file = activity.awaitResult() as File?
        if (file != null) {
            activity.saveUri(Uri.fromFile(file))
        }
    }
}
