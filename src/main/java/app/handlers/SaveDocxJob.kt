/*
 * Builds a docx file name from a localized label plus the current time and passes it with the PDF
 * to FileExporter.saveAs. For pro users it then sets the pdf2doc_wps flag, and it finishes with
 * checkDocumentsAndOpen.
 */
package app.handlers

import com.velritec.pdf.R
import android.net.Uri
import app.callback.FileExporter
import app.pdf.ProStatusHolder
import app.util.AppUtils
import prefs.PrefsHelper
import com.velritec.pdf.ui.activity.MainActivity
import app.util.StringResources
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun saveDocxJob(activity: MainActivity, pdfUri: Uri) {
    val date = Date()
    // The stamp has only second resolution, so two runs within one second produce the same name.
    val nowTime = SimpleDateFormat(
        "yyyy-MM-dd-HH-mm-ss",
        Locale.getDefault()
    ).format(date)

    // The !! throws NullPointerException if the label lookup returns null.
    var filename =
        StringResources.getString(R.string.docx_file_label)!! + " " + nowTime
    filename = AppUtils.sanitizeFileName(filename)

    FileExporter.saveAs(
        context = activity,
        pdfUri = pdfUri,
        ext = "docx",
        filename = filename
    )
    if (ProStatusHolder.isProUser()) {
        PrefsHelper.setFlag("pdf2doc_wps")
    }
    activity.checkDocumentsAndOpen()
}
