/*
 * Waits for PDF creation on the IO dispatcher, then dismisses the loading dialog and saves the
 * resulting file's URI through the creation activity.
 */
package app.handlers

import android.net.Uri
import app.dialog2.LoadingDialog
import com.velritec.pdf.ui.activity.PdfCreationActivity
import com.velritec.pdf.ui.activity.PdfCreationActivity.Companion.awaitResult
import com.velritec.pdf.ui.activity.PdfCreationActivity.Companion.saveUri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfSaveAndOpenTask(private val activity: PdfCreationActivity) {
    suspend fun run() {
        // The dialog is dismissed only after this wait returns, so it stays visible while the PDF
        // is being created.
        withContext(Dispatchers.IO) {
            awaitPdfCreation(activity)
        }
        LoadingDialog.postDismiss()
        val file = activity.awaitResult() as File?
        if (file != null) {
            activity.saveUri(Uri.fromFile(file))
        }
    }
}
