/*
 * Shows a progress dialog, removes the given files from the session on the IO dispatcher, then
 * shows a delete-success toast. The toast goes out directly on the main thread, or through a
 * main-looper handler otherwise.
 */
package app.handlers

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.model.DocBean
import app.dialog.ProgressDialogHelper
import app.imageutil.ToastHolder
import app.imageutil.ToastRunnable
import app.core.AppContext
import com.velritec.pdf.R
import com.velritec.pdf.ui.activity.MainActivity
import com.priratra.globallibs.file.FileInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProgressToastTask(
    private val activity: MainActivity,
    private val files: ArrayList<FileInfo>,
    private val session: DocBean
) {
    suspend fun run() {
        ProgressDialogHelper.show(activity)
        // Removal runs off the main thread; run resumes afterwards on the caller's dispatcher.
        withContext(Dispatchers.IO) {
            removeFiles(files, session)
        }
        // Cancelling the previous toast keeps messages from queueing behind each other.
        ToastHolder.lastToast?.cancel()
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Main thread
            val t = Toast.makeText(
                AppContext.context,
                R.string.ui_ocr_delete_file_success,
                Toast.LENGTH_SHORT
            )
            t.show()
            // Storing the toast lets the next call cancel it.
            ToastHolder.lastToast = t
        } else {
            // Background thread
            Handler(Looper.getMainLooper())
                .post(
                    ToastRunnable(
                        R.string.ui_ocr_delete_file_success
                    )
                )
        }
    }
}
