/*
 * Saves the URI under a name built from a string resource plus the current local time, then
 * refreshes the main activity.
 */
package app.handlers

import android.net.Uri
import app.callback.FileExporter
import com.velritec.pdf.R
import com.velritec.pdf.ui.activity.MainActivity
import app.util.StringResources
import app.util.AppUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun saveTimestampedFile(activity: MainActivity, uri: Uri) {
    // The !! throws if the resource lookup returns null.
    val fileName = StringResources.getString(R.string.txt_save_file_time_lable)!!
    val date = Date()
    // The pattern uses only hyphens as separators, giving a fixed 19-character stamp with no
    // colons or slashes; the combined name is then passed through sanitizeFileName.
    val simpleDateFormat = SimpleDateFormat(
        "yyyy-MM-dd-HH-mm-ss",
        Locale.getDefault()
    )
    val formattedTime: String = simpleDateFormat.format(date)
    val save = AppUtils.sanitizeFileName("${fileName} ${formattedTime}")
    FileExporter.saveAs(
        activity,
        uri,
        save
    )

    activity.refresh()
}
