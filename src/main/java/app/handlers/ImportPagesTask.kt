package app.handlers

import android.net.Uri
import com.velritec.pdf.ui.activity.MainActivity
import kotlin.coroutines.Continuation

/**
 * Pictures returned for text recognition: their text is saved as a new document.
 */
class ImportPagesTask(activity: MainActivity, uris: ArrayList<Uri>, continuation: Continuation<*>?) : ImportTask(activity, uris) {

    override suspend fun run() {
        // The pictures are passed to recognition in the order they were returned.
        activity.exportFilesGeneric(fileInfos())
    }
}
