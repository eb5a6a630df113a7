package app.handlers

import android.net.Uri
import app.imageutil.PdfExporter
import app.pdf.PdfExportViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Makes the PDF of the picked pictures: the status is 1 while it runs, then 2 with outputFile set,
 * or 3 when no PDF could be made.
 */
suspend fun PdfExportViewModel.exportPdf() {
    exportStatus.setValue(1)
    val uris = ArrayList<Uri>()
    (selectedImages.d() as? List<*>)?.filterIsInstanceTo(uris)
    val exporter = PdfExporter(uris)
    exporter.outputName = fileName ?: ""
    val file = withContext(Dispatchers.IO) { exporter.exportToFile() }
    outputFile = file
    exportStatus.setValue(if (file == null) 3 else 2)
}
