/*
 * Loads the generated PDF into the preview list. load reads outputFile from pdfCreationViewModel
 * and opens it with PdfOpener on the IO dispatcher. It then passes the result to the adapter and
 * shows the list in place of the empty view. Open failures are printed and reported by posting 3
 * to exportStatus.
 */
package app.crop

import android.view.View
import app.imageutil.PdfOpener
import com.velritec.pdf.ui.fragment.PdfPreviewFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PdfFileLoader(private val fragment: PdfPreviewFragment) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /** The form the preview screen launches on its view's scope. */
    constructor(fragment: PdfPreviewFragment, continuation: Continuation<*>?) : this(fragment)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { load() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend fun load() {
        val vm = fragment.pdfCreationViewModel
        try {
            val file = vm.outputFile
            // When there is no output file, load returns early and both views keep their current
            // visibility.
            if (file == null) return
            val source = withContext(
                Dispatchers.IO
            ) {
                PdfOpener(
                    file,
                    "",
                    0,
                    fragment.requireActivity()
                ).open()
            }
            // These view updates run after withContext returns, so they run on the launching
            // scope's dispatcher rather than on IO.
            fragment.adapter.setDocument(source)
            fragment.binding.recyclerView.setVisibility(View.VISIBLE)
            fragment.binding.emptyView.setVisibility(View.GONE)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            vm.exportStatus.postValue(3)
        } catch (e: IOException) {
            e.printStackTrace()
            vm.exportStatus.postValue(3)
        }
    }
}
