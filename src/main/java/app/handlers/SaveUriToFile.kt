/*
 * Saves the content at the given URI through FileExporter under a sanitized, timestamped title. It
 * calls onSaveComplete after the suspend call returns.
 */
package app.handlers

import android.net.Uri
import app.callback.FileExporter
import app.util.AppUtils
import app.util.StringResources
import com.velritec.pdf.R
import com.velritec.pdf.ui.activity.MainActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun MainActivity.saveUriToFile(uri: Uri) {
        val saveName= StringResources.getString(R.string.saved_file)
        // The timestamp stops at seconds, so two saves in the same second get the same title.
        val currentTimestamp = SimpleDateFormat(
            "yyyy-MM-dd-HH-mm-ss",
            Locale.getDefault()
        ).format(Date())
        val saveTitle =  AppUtils.sanitizeFileName("$saveName $currentTimestamp")

            FileExporter.saveUriToFile(this,uri,saveTitle)
        onSaveComplete()
}
