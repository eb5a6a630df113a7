package app.handlers

import app.pdf.PdfExporter
import app.pdf.PdfExportViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Makes the PDF of the picked pictures: the status is 1 while it runs, then 2 with outputFile set,
 * or 3 when no PDF could be made.
 */
suspend fun PdfExportViewModel.exportPdf() {
    // The status is 1 before the export starts on the IO dispatcher.
    exportStatus.setValue(1)
    // The cover template, page layout, page size and scale chosen on the creation screens apply.
    val file = withContext(Dispatchers.IO) { PdfExporter(this@exportPdf).exportPdf() }
    // outputFile is set before the status changes, so whoever sees 2 finds the file; an exception
    // leaves the status at 1.
    outputFile = file
    exportStatus.setValue(if (file == null) 3 else 2)
}
