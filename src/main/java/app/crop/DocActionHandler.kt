/*
 * Acts as a two-argument callback for a document list, and the replay value given at construction
 * chooses its behaviour. With 0 it sets up a BindingAdapter by registering the DocBean row layout,
 * a payload callback (a new handler with replay 3) and a bind callback. With 1 it handles a row
 * click: it either toggles the row in the current selection or opens the document through a flow.
 * With 2 it shows a DocMenuFragment for the row's file, and any other value refreshes a row's
 * selected state from a payload update.
 */
package app.crop

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.callback.FileExporter
import app.constant.DocTypes
import app.dialog.DocMenuFragment
import app.bradaro.FuncFlows
import app.imageutil.DialogHelper
import app.model.DocBean
import com.drake.brv.BindingAdapter
import com.velritec.pdf.R
import com.velritec.pdf.databinding.ItemDocBinding
import com.velritec.pdf.ui.activity.MainActivity
import kotlinx.coroutines.launch

// replay selects the callback: 0 adapter setup, 1 and 2 item clicks, otherwise payload updates
class DocActionHandler(
    private val produce: DocListFragment,
    private val replay: Int
) : (Any?, Any?) -> Any {

    override fun invoke(receiver: Any?, arg: Any?): Any {
        when (replay) {
            0 -> {
                val adapter = receiver as BindingAdapter
                adapter.addType<DocBean>(R.layout.item_doc)
                // The payload handler is built with replay 3, so it runs the else branch. The cast
                // lets this two-argument function serve as the holder-receiver lambda, with the
                // payload list as its second argument.
                adapter.onPayload(DocActionHandler(produce, 3) as BindingAdapter.BindingViewHolder.(List<Any>) -> Unit)
                adapter.onBind(DocListBinder(produce, 3) as BindingAdapter.BindingViewHolder.() -> Unit)
            }

            1 -> {
                val holder = receiver as BindingAdapter.BindingViewHolder
                val docBean = holder.getModel<DocBean>()
                val viewModel = produce.docViewModel
                // When isMoreLayoutId is true, a click only edits the selection and never opens
                // the document.
                if (viewModel.isMoreLayoutId) {
                    // In selection mode a click toggles the item in the selection
                    val stringSelection = viewModel.currentPage
                    // Removing or adding depending on membership means clicking the same bean
                    // twice leaves the selection as it was.
                    if (stringSelection.contains(docBean)) stringSelection.remove(docBean)
                    else stringSelection.add(docBean)
                    // The mutated collection itself is passed on, not a copy.
                    viewModel.currentPageData.k(stringSelection)
                } else {
                    // The coroutine runs in the view lifecycle's scope, so it is cancelled when
                    // the fragment's view is destroyed.
                    produce.viewLifecycleOwner.lifecycleScope.launch {
                        val type = docBean.type
                        // PDF, Word, Excel and PPT types take the OPEN_EDIT flow and ListItemKey.
                        // Every other type, such as an image, takes OPEN_PREVIEW and dispatchKey.
                        if (DocTypes.PDF_TYPES.contains(type) || DocTypes.WORD_TYPES.contains(type) || DocTypes.EXCEL_TYPES.contains(type) || DocTypes.PPT_TYPES.contains(type)) {
                            // The listener is reached only when startFlow returns true. A false
                            // result ends the click without any effect.
                            if (FileExporter.startFlow(produce.childFragmentManager, FuncFlows.OPEN_EDIT)) {
                                // Nothing happens when the listener is null. A non-null listener
                                // must be a MainActivity, or the cast throws.
                                produce.listener?.let { (it as MainActivity).ListItemKey(docBean) }
                            }
                        } else if (FileExporter.startFlow(produce.childFragmentManager, FuncFlows.OPEN_PREVIEW)) {
                            produce.listener?.let { (it as MainActivity).dispatchKey(docBean) }
                        }
                    }
                }
            }

            2 -> {
                val holder = receiver as BindingAdapter.BindingViewHolder
                val docBean = holder.getModel<DocBean>()
                val docMenuFragment = DocMenuFragment()
                val bundle = Bundle()
                // The menu receives only the file path, under the key "path".
                bundle.putString("path", docBean.file.path)
                docMenuFragment.arguments = bundle
                DialogHelper.observeLayout(docMenuFragment)
                DialogHelper.showDialog(docMenuFragment, produce.childFragmentManager)
            }

            else -> {
                val holder = receiver as BindingAdapter.BindingViewHolder
                val payloads = arg as List<*>
                // An empty payload list leaves the row unchanged.
                if (payloads.isNotEmpty()) {
                    val binding = holder.getBinding<ItemDocBinding>()
                    val docBean = holder.getModel<DocBean>()
                    val viewModel = produce.docViewModel
                    val isSelected = viewModel.currentPage.contains(docBean)
                    // The highlight follows membership in currentPage, which is the same
                    // collection the click branch toggles.
                    binding.itemDocRoot.isSelected = isSelected
                }
            }
        }
        return Unit
    }
}
