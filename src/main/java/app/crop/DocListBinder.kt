/*
 * Holds one callback that acts on a fixed type code. Code 0 filters a published document list by
 * the fragment's tab position and shows it, and codes 1 and 2 refresh the adapter. Any other code
 * binds one document row. A bound row shows whether it is selected, an icon in place of the
 * preview while loading, an icon chosen by extension, its name, its modified date and its summed
 * size.
 */
package app.crop

import android.view.View
import com.drake.brv.BindingAdapter.BindingViewHolder
import app.model.DocBean
import app.doctype.DocTypes
import app.file.FileUtils
import com.drake.brv.utils.bindingAdapter
import app.util.MiscUtils
import com.velritec.pdf.R
import com.velritec.pdf.databinding.ItemDocBinding

/**
 * type is fixed when the object is built, so each instance plays one role. invoke always returns
 * Unit.
 */
class DocListBinder(private val fragment: DocListFragment, private val type: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val typesF = DocTypes.typesF
        val typesE = DocTypes.typesE
        val typesD = DocTypes.typesD
        val typesC = DocTypes.typesC
        val typesB = DocTypes.typesB
        val typesA = DocTypes.typesA
        when (type) {
            0 -> {
                (p1 as List<DocBean>).also { beanItems ->
                    fragment.binding.apply {
                        swipeRefreshLayout.isRefreshing = false
                        val items =
                            when (fragment.position) {
                                1 -> beanItems.filter { it.extension in typesD }
                                2 -> beanItems.filter { it.extension in typesA }
                                3 -> beanItems.filter { it.extension in typesB }
                                4 -> beanItems.filter { it.extension in typesC }
                                5 -> beanItems.filter { it.extension in typesF }
                                6 -> beanItems.filter { it.extension in typesE }
                                else -> beanItems
                            }
                        docList.bindingAdapter.models = items
                        // The empty layout follows the filtered list, so a tab with no matches
                        // shows it even when other documents exist.
                        formatLayout.root.visibility =
                            if (items.isEmpty()) View.VISIBLE else View.GONE
                    }
                }
            }
            1 -> {
                // Rebinds the rows from 0 to docViewModel.files.size with payload 0, rather than
                // resetting the whole adapter.
                fragment.binding.docList.bindingAdapter.notifyItemRangeChanged(
                    0,
                    fragment.docViewModel.files.size,
                    0
                )
            }
            2 -> {
                fragment.binding.docList.bindingAdapter.notifyDataSetChanged()
            }
            else -> {
                (p1 as BindingViewHolder).also {
                    val binding = it.getBinding<ItemDocBinding>()
                    // A row is selected when the view model's items contain its bean, as judged by
                    // DocBean equality.
                    binding.rootLayout.isSelected =
                        fragment.docViewModel.items.contains(it.item as DocBean)
                    binding.apply {
                        // While the view model is loading, the icon view stands in for the
                        // preview.
                        if (fragment.docViewModel.isLoading()) {
                            previewView.visibility = View.GONE
                            iconView.visibility = View.VISIBLE
                        } else {
                            previewView.visibility = View.VISIBLE
                            iconView.visibility = View.GONE
                        }
                        val item = it.item as DocBean
                        // The first matching set wins. Unknown extensions get the same pdf icon as
                        // typesD.
                        thumbnailView.setImageResource(item.extension.run {
                            when {
                                this in typesD -> R.drawable.icon_pdf
                                this in typesA -> R.drawable.icon_word
                                this in typesB -> R.drawable.icon_excel
                                this in typesC -> R.drawable.icon_ppt
                                this in typesF -> R.drawable.icon_image
                                this in typesE -> R.drawable.icon_txt
                                else -> R.drawable.icon_pdf
                            }
                        })
                        titleView.text = item.name
                        // The footer shows the file's last modified time, formatted by MiscUtils.
                        footerView.text = MiscUtils.formatDate(item.file.lastModified())
                        // The item sizes are summed when there are any, otherwise the children's.
                        // For example, items of 1 MB and 3 MB show 4 MB.
                        subtitleView.text = FileUtils.formatFileSize(item.items.takeIf {
                            it.isNotEmpty()
                        }?.sumOf { it.fileSize } ?: item.children.sumOf { it.fileSize })
                    }
                }
            }
        }
        return Unit
    }
}
