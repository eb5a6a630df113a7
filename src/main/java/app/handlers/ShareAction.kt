/*
 * Shows a FormatFragment dialog and waits for the user's chosen format. It then exports the PDF's
 * images in that format with operation type 2 and calls checkDocumentsAndOpen.
 */
package app.handlers

import android.net.Uri
import android.os.Bundle
import app.callback.FileExporter
import app.callback.ResultCallback
import app.dialog.FormatFragment
import app.imageutil.DialogHelper
import com.velritec.pdf.ui.activity.MainActivity
import kotlin.coroutines.suspendCoroutine

suspend fun shareAction(activity: MainActivity, uri: Uri) {
    val fm = activity.supportFragmentManager
    val fragment = FormatFragment().apply {
        arguments = Bundle()
    }
    DialogHelper.observeLayout(fragment)

    // The callback is attached before the dialog is shown, so the result reaches this
    // continuation. If nothing ever resumes it, the coroutine stays suspended.
    val format = suspendCoroutine<String> { cont ->
        fragment.viewModel = ResultCallback(cont, 3)
        DialogHelper.showDialog(fragment, fm)
    }
    FileExporter.exportImages(
        context = activity,
        pdfUri = uri,
        operationType = 2,
        imageFormat = format
    )
    activity.checkDocumentsAndOpen()
}
