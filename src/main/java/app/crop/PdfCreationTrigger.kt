package app.crop

import com.velritec.pdf.ui.fragment.PdfPreviewFragment

/**
 * Hands PDF export to the view model's exportPdf.
 */
class PdfCreationTrigger(private val fragment: PdfPreviewFragment) {
    suspend fun trigger() {
        fragment.pdfCreationViewModel.exportPdf()
    }
}
