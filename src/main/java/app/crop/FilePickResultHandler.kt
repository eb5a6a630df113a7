/*
 * Lets the user pick one file of a kind chosen by pickType, then opens it through the MainActivity
 * opener that matches the same pickType. invoke starts handle as a coroutine on the given
 * continuation. handle stays suspended until the picker callback resumes it with a list of
 * FileInfo, and only the first entry of that list is used.
 */
package app.crop

import h.ActivityRef
import app.callback.OcrTextCallback
import app.dialog2.FolderPickerDialog
import com.velritec.pdf.ui.activity.MainActivity
import com.velritec.pdf.ui.fragment.HomeFragment
import com.priratra.globallibs.file.FileInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.suspendCoroutine

class FilePickResultHandler(
    private val fragment: HomeFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val pickType: Int
) : (Continuation<Unit>) -> Any? {

    /** Runs [handle] as the suspend action of the entry it is bound to. */
    override fun invoke(continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { handle() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun handle() {
        val host = fragment.requireActivity() as ActivityRef
        // Type codes passed to the picker: pickType 0 to 2 share code 4, pickType 3 uses 1, and
        // any other value uses 2.
        val types = when (pickType) {
            0, 1, 2 -> intArrayOf(4)
            3 -> intArrayOf(1)
            else -> intArrayOf(2)
        }
        // Picker mode depends on whether persistent access is supported
        val mode =
            if (FolderPickerDialog.isSupported()) 1 else 2
        // handle stays suspended here until OcrTextCallback resumes cont with the picked files.
        val picks: List<FileInfo> = suspendCoroutine { cont ->
            val callback = OcrTextCallback(cont, 1)
            FolderPickerDialog.launch(mode, callback, host, types)
        }
        // An empty list ends handle without opening anything, and so does a null host below.
        val info = picks.firstOrNull()
        if (info != null) {
            val h = fragment.host
            if (h != null) {
                val uri = info.fileUri
                val main = h as MainActivity
                // The same pickType chooses both the picker filter and the opener; for example,
                // pickType 3 filters with code 1 and opens the file with openText.
                when (pickType) {
                    0 -> main.openPdf(uri)
                    1 -> main.openImage(uri)
                    2 -> main.openWord(uri)
                    3 -> main.openText(uri)
                    else -> main.openExcel(uri)
                }
            }
        }
    }
}
