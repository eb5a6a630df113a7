package app.handlers

import app.dialog2.LoadingDialog
import app.util.AppUtils
import com.velritec.pdf.ui.activity.PdfCreationActivity

class PdfFileShareTask(private val activity: PdfCreationActivity) {
    suspend fun run() {
        LoadingDialog.postDismiss()
        val file = activity.awaitResult()
        // Nothing is shared when the awaited result is null.
        if (file != null) {
            AppUtils.shareFile(activity, file)
        }
    }
}
