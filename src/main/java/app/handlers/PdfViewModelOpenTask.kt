/*
 * Dismisses the loading dialog and saves the URI of the view model's output file through the
 * creation activity.
 */
package app.handlers

import android.net.Uri
import app.dialog2.LoadingDialog
import com.velritec.pdf.ui.activity.PdfCreationActivity
import com.velritec.pdf.ui.activity.PdfCreationActivity.Companion.saveUri

class PdfViewModelOpenTask(private val activity: PdfCreationActivity) {
    suspend fun run() {
        LoadingDialog.postDismiss()
        // The !! throws NullPointerException if no output file has been set.
        val file = activity.pdfCreationViewModel.outputFile!!
        activity.saveUri(Uri.fromFile(file))
    }
}
