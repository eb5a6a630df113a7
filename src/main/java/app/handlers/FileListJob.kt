package app.handlers

import app.model.DocBean
import com.priratra.globallibs.file.FileInfo
import com.velritec.pdf.ui.activity.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Saves a copy of each file of a document to local storage, one after the other. Launched as a
 * coroutine block on the activity's scope.
 */
class FileListJob(
    val activity: MainActivity,
    val files: List<*>,
    val docBean: DocBean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (Any?, Continuation<Unit>) -> Any? {

    /**
     * scope is unused; the result is Unit, or COROUTINE_SUSPENDED while a copy waits.
     */
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            for (file in files) {
                // Every element must be a FileInfo, or the cast throws; a failing copy stops the
                // remaining ones.
                saveTimestampedCopy(activity, (file as FileInfo).fileUri)
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
