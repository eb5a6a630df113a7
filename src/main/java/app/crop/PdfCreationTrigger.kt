/*
 * Starts a PDF export from the preview screen: invoke runs trigger as a coroutine on the passed
 * continuation, and trigger calls the exportPdf extension on the fragment's pdfCreationViewModel.
 */
package app.crop

import app.handlers.exportPdf
import com.velritec.pdf.ui.fragment.PdfPreviewFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PdfCreationTrigger(private val fragment: PdfPreviewFragment) : (Any?, Any?) -> Any? {
    /** Form used as a launch block: launching it runs trigger(). */
    constructor(fragment: PdfPreviewFragment, completion: Continuation<*>?) : this(fragment)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ::trigger.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun trigger() {
        fragment.pdfCreationViewModel.exportPdf()
    }
}
