/*
 * Dismisses the loading dialog, waits for the creation activity's result and shares the file
 * through AppUtils only when one was produced.
 */
package app.handlers

import app.dialog2.LoadingDialog
import app.util.AppUtils
import com.velritec.pdf.ui.activity.PdfCreationActivity
import com.velritec.pdf.ui.activity.PdfCreationActivity.Companion.awaitResult
import java.io.File

class PdfFileShareTask(private val activity: PdfCreationActivity) {
    suspend fun run() {
        LoadingDialog.postDismiss()
        val file = activity.awaitResult() as File?
        if (file != null) {
            AppUtils.shareFile(activity, file)
        }
    }
}
