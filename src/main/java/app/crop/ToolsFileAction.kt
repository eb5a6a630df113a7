/*
 * Runs one tools-screen entry, chosen by caseIndex. It opens a file picker filtered to that
 * entry's file type code and suspends until the picker returns a selection. It then hands the
 * first picked file's URI to the matching action on MainActivity. Most actions are launched in the
 * activity's lifecycleScope, so run returns without waiting for them. Nothing happens if no file
 * comes back or the fragment has no listener.
 */
package app.crop

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.velritec.pdf.ui.activity.MainActivity
import com.velritec.pdf.ui.activity.PdfPageDeleteActivity
import com.velritec.pdf.ui.fragment.ToolsFragment
import com.priratra.globallibs.file.FileInfo
import app.callback.OcrTextCallback
import app.dialog2.FolderPickerDialog
import app.handlers.convertAction
import app.handlers.convertPdfToXlsx
import app.handlers.mergeAction
import app.handlers.openAction
import app.handlers.shareAction
import app.handlers.saveTimestampedCopy
import app.handlers.saveTimestampedFile
import h.ActivityRef
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.suspendCoroutine

class ToolsFileAction(
    private val caseIndex: Int,
    private val fragment: ToolsFragment
) : (Continuation<Unit>) -> Any? {

    /** The form the tools screen binds to an entry: a suspend action that takes its continuation. */
    constructor(fragment: ToolsFragment, continuation: Continuation<*>?, caseIndex: Int) : this(caseIndex, fragment)

    override fun invoke(completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        // This returns the suspended marker while run waits on the picker, or Unit if run finishes
        // without suspending.
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend fun run() {

        // The cast throws if the hosting activity is not an ActivityRef.
        val activity = fragment.requireActivity() as ActivityRef

        // file type codes passed to the picker
        val filter = when (caseIndex) {
            0 -> intArrayOf(3)
            1 -> intArrayOf(8)
            2, 3, 4, 5, 6, 7, 8, 9, 10 -> intArrayOf(4)
            11 -> intArrayOf(1)
            else -> intArrayOf(2)
        }

        val mode =
            if (FolderPickerDialog.isSupported())
                1
            else
                2

        // run stays suspended until the callback handed to the picker resumes cont with the
        // selected files.
        val result = suspendCoroutine<List<FileInfo>> { cont ->
            FolderPickerDialog.launch(
                mode,
                OcrTextCallback(cont, 1),
                activity,
                filter
            )
        }

        // Only the first selected file is used. An empty list ends run silently.
        val fileInfo = result.firstOrNull() ?: return
        val listener = fragment.toolsListener ?: return
        // The cast throws if the listener is not a MainActivity.
        val main = listener as MainActivity

        when (caseIndex) {

            0 -> {
                main.lifecycleScope.launch {
                    saveTimestampedCopy(main, fileInfo.fileUri)
                }
            }

            1 -> {
                main.lifecycleScope.launch {
                    saveTimestampedFile(main, fileInfo.fileUri)
                }
            }

            // Entry 2 opens the page-delete screen with the URI under the "uri" extra. It goes
            // through launcher when one is set, and otherwise through startActivity.
            2 -> main.apply {
                val intent = Intent(main, PdfPageDeleteActivity::class.java)
                intent.putExtra("uri", fileInfo.fileUri)
                if (main.launcher != null) {
                    main.launcher!!.launch(intent)
                } else {
                    startActivity(intent)
                }
            }

            3 -> {
                main.lifecycleScope.launch {
                    openAction(main, fileInfo.fileUri)
                }
            }

            4 -> {
                main.lifecycleScope.launch {
                    shareAction(main, fileInfo.fileUri)
                }
            }

            5 -> {
                main.lifecycleScope.launch {
                    mergeAction(main, fileInfo.fileUri)
                }
            }

            // Entries 6, 8, 9, 11 and the default call MainActivity directly, not through
            // lifecycleScope.launch.
            6 -> main.handlePickedFile(fileInfo.fileUri)

            7 -> {
                main.lifecycleScope.launch {
                    main.convertPdfToXlsx(fileInfo.fileUri)
                }
            }

            8 -> main.actionEight(fileInfo.fileUri)
            9 -> main.actionNine(fileInfo.fileUri)

            10 -> {
                main.lifecycleScope.launch {
                    convertAction(main, fileInfo.fileUri)
                }
            }

            11 -> main.actionEleven(fileInfo.fileUri)
            else -> main.actionDefault(fileInfo.fileUri)
        }
    }
}
