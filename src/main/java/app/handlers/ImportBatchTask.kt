package app.handlers

import android.net.Uri
import com.velritec.pdf.ui.activity.MainActivity
import kotlin.coroutines.Continuation

/**
 * Pictures returned for picture to Excel: they are converted and saved as a new document.
 */
class ImportBatchTask(activity: MainActivity, uris: ArrayList<Uri>, continuation: Continuation<*>?) : ImportTask(activity, uris) {

    override suspend fun run() {
        // The pictures are passed to the conversion in the order they were returned.
        activity.exportXlsxFiles(fileInfos())
    }
}
