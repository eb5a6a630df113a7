/*
 * Builds a sanitized title from a string resource and the current time. It passes the PDF URI, the
 * "xlsx" target and that title to FileExporter.convertToFile, logs an analytics event for pro
 * users only, then calls onSaveComplete once the suspend call returns.
 */
package app.handlers

import android.net.Uri
import app.analytics.PrefsHelper
import app.callback.FileExporter
import app.pdf.ProStatusHolder
import app.util.AppUtils
import app.util.StringResources
import com.velritec.pdf.R
import com.velritec.pdf.ui.activity.MainActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun MainActivity.convertPdfToXlsx(pdfUri: Uri) {
    val saveName= StringResources.getString(R.string.exported_file)
    val currentTimestamp = SimpleDateFormat(
        "yyyy-MM-dd-HH-mm-ss",
        Locale.getDefault()
    ).format(Date())
    val saveTitle =  AppUtils.sanitizeFileName("$saveName $currentTimestamp")

    FileExporter.convertToFile(this,pdfUri,"xlsx",saveTitle)

    if (ProStatusHolder.isProUser()) {
        PrefsHelper.logEvent("pdf2doc_wps")
    }
    onSaveComplete()
}
