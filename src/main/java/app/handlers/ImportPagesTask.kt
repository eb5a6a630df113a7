package app.handlers

import android.net.Uri
import app.file.FileUtils
import com.velritec.pdf.ui.activity.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Pictures returned for text recognition: their text is saved as a new document.
 */
class ImportPagesTask(
    @JvmField val activity: MainActivity,
    @JvmField val uris: ArrayList<Uri>,
    continuation: Continuation<*>?
) : P7.p_2 {

    override fun g(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return ::run.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }

    suspend fun run() {
        activity.exportFilesGeneric(ArrayList(uris.map { FileUtils.getFileInfoFromUri(it) }))
    }
}
