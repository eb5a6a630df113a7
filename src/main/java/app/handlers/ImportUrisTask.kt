package app.handlers

import android.net.Uri
import com.velritec.pdf.ui.activity.MainActivity
import kotlin.coroutines.Continuation

/**
 * Pictures returned for picture to Word: they are converted and saved as a new document.
 */
class ImportUrisTask(activity: MainActivity, uris: ArrayList<Uri>, continuation: Continuation<*>?) : ImportTask(activity, uris) {

    /**
     * The pictures are passed to the conversion in the order they were returned.
     */
    override suspend fun run() {
        activity.exportDocxFiles(fileInfos())
    }
}
