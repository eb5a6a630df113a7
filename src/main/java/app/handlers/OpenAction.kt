/*
 * Calls ToastHolder.instance.exportDocument on the PDF, then checkDocumentsAndOpen once that call
 * returns.
 */
package app.handlers

import android.net.Uri
import app.imageutil.ToastHolder
import com.velritec.pdf.ui.activity.MainActivity

suspend fun openAction(activity: MainActivity, pdfUri: Uri) {
    ToastHolder.instance.exportDocument(activity, pdfUri)
    activity.checkDocumentsAndOpen()
}
