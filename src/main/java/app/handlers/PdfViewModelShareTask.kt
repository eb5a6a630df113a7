/*
 * Exports the PDF through the view model, dismisses the loading dialog, then waits for the
 * activity's result and shares the file if one was produced.
 */
package app.handlers

import app.dialog2.LoadingDialog
import app.util.AppUtils
import com.velritec.pdf.ui.activity.PdfCreationActivity
import com.velritec.pdf.ui.activity.PdfCreationActivity.Companion.awaitResult
import java.io.File

class PdfViewModelShareTask(private val activity: PdfCreationActivity) {
    suspend fun run() {
        val pdfViewModel = activity.pdfCreationViewModel
        // Export is started before the result is awaited.
        pdfViewModel.exportPdf()
        LoadingDialog.postDismiss()
        val file = activity.awaitResult() as File?
        if (file != null) {
            AppUtils.shareFile(activity, file)
        }
    }
}
