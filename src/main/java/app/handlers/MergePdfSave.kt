/*
 * Adds the given file to this activity's merge list.
 */
package app.handlers

import com.velritec.pdf.ui.activity.PdfMergeActivity
import com.priratra.globallibs.file.FileInfo

suspend fun PdfMergeActivity.mergePdfSave(fileInfo: FileInfo) {
    PdfMergeActivity.addMergeItem(this, fileInfo)
}
