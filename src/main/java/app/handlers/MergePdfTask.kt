package app.handlers

import app.document.MergedDocument
import app.imageutil.FileCache
import app.model.DocBean
import com.tom_roush.pdfbox.multipdf.PDFMergerUtility
import com.velritec.pdf.ui.activity.PdfMergeActivity
import kotlin.jvm.internal.Ref

/**
 * Appends the open documents of the activity, in list order, to a new document and stores it as a
 * document named name. The new document is handed back in holder, so the caller closes it.
 */
fun mergePdfTask(holder: Ref.ObjectRef<MergedDocument?>, activity: PdfMergeActivity, name: String): DocBean {
    val merged = MergedDocument()
    // The holder gets the document before any append, so the caller can close it even when an
    // append throws.
    holder.element = merged
    val merger = PDFMergerUtility()
    // Pages follow the list order; a failing append stops the merge and throws.
    for (document in activity.openDocuments) {
        merger.appendDocument(merged, document)
    }
    return FileCache.exportPdf(merged, name)
}
