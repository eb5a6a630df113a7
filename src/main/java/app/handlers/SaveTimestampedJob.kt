/*
 * Builds a file name from a localized label plus the current time and passes it with the PDF to
 * FileExporter.saveTimestamped, then calls checkDocumentsAndOpen. Unlike the saveAs jobs, it sets
 * no flag and gives no extension.
 */
package app.handlers

import com.velritec.pdf.R
import android.net.Uri
import app.callback.FileExporter
import app.util.AppUtils
import com.velritec.pdf.ui.activity.MainActivity
import app.util.StringResources
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun saveTimestampedJob(activity: MainActivity, pdfUri: Uri) {
    val date = Date()
    val nowTime = SimpleDateFormat(
        "yyyy-MM-dd-HH-mm-ss",
        Locale.getDefault()
    ).format(date)

    // The name is sanitized after the label and stamp are joined. A null label throws through the
    // !!.
    var filename =
        StringResources.getString(R.string.converted_file_label)!! + " " + nowTime
    filename = AppUtils.sanitizeFileName(filename)

    FileExporter.saveTimestamped(
        context = activity,
        pdfUri = pdfUri,
        filename = filename
    )
    activity.checkDocumentsAndOpen()
}
