/*
 * Calls the activity view model's exportPdf from a coroutine so that callers can await it.
 */
package app.handlers

import com.velritec.pdf.ui.activity.PdfCreationActivity

suspend fun awaitPdfCreation(activity: PdfCreationActivity) {
    activity.pdfCreationViewModel.exportPdf()
}
