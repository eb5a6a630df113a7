package app.handlers

import android.net.Uri
import app.dialog2.LoadingDialog
import com.velritec.pdf.ui.activity.PdfCreationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfSaveAndOpenTask(private val activity: PdfCreationActivity) {
    suspend fun run() {
        // Creation runs on IO and must finish before the dialog is dismissed and the result
        // awaited.
        withContext(Dispatchers.IO) {
            awaitPdfCreation(activity)
        }
        LoadingDialog.postDismiss()
        val file = activity.awaitResult()
        if (file != null) {
            activity.saveUri(Uri.fromFile(file))
        }
    }
}
