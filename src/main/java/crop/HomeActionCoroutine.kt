package crop

import android.content.Intent
import android.os.Bundle
import app.dialog.ToolsDialogFragment
import app.handlers.FileImportTask
import app.handlers.pickFileInfoJob
import app.imageutil.DialogHelper
import com.velritec.pdf.ui.activity.MainActivity
import com.velritec.pdf.ui.activity.OcrActivity
import com.velritec.pdf.ui.fragment.HomeFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The home screen's entries, run after their gate passed; kind selects the entry: 0 all tools,
 * 1 camera scan, 2 import a document, 3 pictures from the album, 4 tools, 5 premium, 6 open a PDF
 * to edit, 7 text recognition, 8 make a PDF.
 */
class HomeActionCoroutine(
    private val fragment: HomeFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int
) : (Continuation<Unit>) -> Any? {

    override fun invoke(continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        // Starts run() without dispatching: it begins on the caller's thread and may return
        // COROUTINE_SUSPENDED.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        // The paywall is checked first because it needs only the fragment, not a MainActivity
        // host.
        if (kind == 5) {
            val paywall = ToolsDialogFragment()
            paywall.arguments = Bundle()
            DialogHelper.observeLayout(paywall)
            DialogHelper.showDialog(paywall, fragment.childFragmentManager)
            return
        }
        // With no host (fragment detached) nothing happens.
        val main = fragment.host as? MainActivity ?: return
        // Kind 8 and any unknown kind fall to else, which opens the files with an empty list.
        when (kind) {
            // 0 and 4 both open the tools list.
            0, 4 -> main.showTools()
            1 -> main.startDefaultTool()
            2 -> main.pickFileInfoJob()
            3 -> {
                val intent = Intent(main, OcrActivity::class.java)
                intent.putExtra("type", 1)
                val launcher = main.resultLauncher
                // Without a registered launcher, the screen starts with no result callback.
                if (launcher == null) main.startActivity(intent) else launcher.launch(intent)
            }
            6 -> FileImportTask(main).run()
            7 -> {
                val intent = Intent(main, OcrActivity::class.java)
                intent.putExtra("type", 0)
                val launcher = main.ocrLauncher
                if (launcher == null) main.startActivity(intent) else launcher.launch(intent)
            }
            else -> main.openFiles(ArrayList())
        }
    }
}
