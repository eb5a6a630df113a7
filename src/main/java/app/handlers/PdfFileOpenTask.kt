package app.handlers

import android.net.Uri
import app.dialog2.LoadingDialog
import com.velritec.pdf.ui.activity.PdfCreationActivity

class PdfFileOpenTask(private val activity: PdfCreationActivity) {
    suspend fun run() {
        LoadingDialog.postDismiss()
        val file = activity.awaitResult()
        // A null result means there is nothing to open.
        if (file != null) {
            activity.saveUri(Uri.fromFile(file))
        }
    }
}
