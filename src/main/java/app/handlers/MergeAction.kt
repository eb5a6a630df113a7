/*
 * Calls ToastHolder.instance.exportArchive on the PDF, then checkDocumentsAndOpen once that call
 * returns.
 */
package app.handlers

import android.net.Uri
import app.imageutil.ToastHolder
import com.velritec.pdf.ui.activity.MainActivity

suspend fun mergeAction(activity: MainActivity, pdfUri: Uri) {
    ToastHolder.instance.exportArchive(activity, pdfUri)
    activity.checkDocumentsAndOpen()
}
