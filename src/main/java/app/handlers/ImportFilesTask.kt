package app.handlers

import android.net.Uri
import app.dialog.ProgressDialogHelper
import app.imageutil.FileCache
import app.util.AppUtils
import com.velritec.pdf.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.velritec.pdf.ui.activity.MainActivity
import kotlin.coroutines.Continuation

/**
 * Pictures returned from the camera or the album: they are saved as a new document.
 */
class ImportFilesTask(activity: MainActivity, uris: ArrayList<Uri>, continuation: Continuation<*>?) : ImportTask(activity, uris) {

    override suspend fun run() {
        ProgressDialogHelper.show(activity)
        // The name is the localized base plus the time to the second, so scans within one second
        // share a stamp.
        val base = activity.getString(R.string.scan_document_name)
        val stamp = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault()).format(Date())
        // The pictures become one new document named after the time of the scan.
        FileCache.exportResults(AppUtils.sanitizeFileName("$base $stamp"), uris)
        // Runs only after the pictures are exported, since exportResults is awaited first.
        activity.onSaveComplete()
    }
}
