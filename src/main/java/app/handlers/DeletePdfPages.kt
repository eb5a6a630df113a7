/*
 * Loads the pages of the activity's source URI, and does nothing when it is null.
 */
package app.handlers

import com.velritec.pdf.ui.activity.PdfPageDeleteActivity

suspend fun PdfPageDeleteActivity.deletePdfPages() {
    PdfPageDeleteActivity.loadPages(this, sourceUri ?: return)
}
