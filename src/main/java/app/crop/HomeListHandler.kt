/*
 * Serves as a one-argument callback for the home screen, and the page value chooses its role. With
 * 0 it takes a DocBean list, puts at most ten of them into the m0 RecyclerView's adapter, and
 * shows the empty layout only when there is nothing to show. With any other value it fills one
 * ItemDocBinding row. The row's preview or file icon is shown depending on the view model's
 * isMoreLayoutId flag. The row also gets a type icon, the title, the formatted modification date
 * and a summed size.
 */
package app.crop

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.constant.DocTypes
import app.file.FileUtils
import app.model.DocBean
import format.FormatBinding
import app.util.MiscUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.velritec.pdf.R
import com.velritec.pdf.databinding.ItemDocBinding
import com.velritec.pdf.ui.fragment.HomeFragment
import com.priratra.globallibs.file.FileInfo

// page 0 shows the latest documents, any other value binds a document row
class HomeListHandler(
    private val record: HomeFragment,
    private val page: Int
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (this.page) {
            0 -> {
                // A null list throws here. take(10) keeps the first ten entries, so 25 documents
                // give 10 rows and 3 documents give 3.
                val stringInter = (arg as List<DocBean>?)!!.take(10)
                (record.binding!!.m0 as RecyclerView).bindingAdapter.models = stringInter
                // The empty layout is visible only when the trimmed list has no entries, and it is
                // hidden otherwise.
                if (stringInter.isEmpty()) ((record.binding!!.q0 as FormatBinding).emptyLayout as LinearLayout).setVisibility(View.VISIBLE)
                else ((record.binding!!.q0 as FormatBinding).emptyLayout as LinearLayout).setVisibility(View.GONE)
            }
            else -> {
                val holder = arg as BindingAdapter.BindingViewHolder
                val binding = holder.getBinding<ItemDocBinding>()
                val docBean = holder.getModel<DocBean>()

                val viewModel = record.docViewModel
                // The two views are mutually exclusive: exactly one of previewView and docFileIcon
                // is visible.
                if (viewModel.isMoreLayoutId) {
                    binding.previewView.setVisibility(View.GONE)
                    binding.docFileIcon.setVisibility(View.VISIBLE)
                } else {
                    binding.previewView.setVisibility(View.VISIBLE)
                    binding.docFileIcon.setVisibility(View.GONE)
                }
                val type = docBean.type
                val docIcon =
                    when {
                        DocTypes.PDF_TYPES.contains(type) -> R.drawable.icon_pdf
                        DocTypes.WORD_TYPES.contains(type) -> R.drawable.icon_word
                        DocTypes.EXCEL_TYPES.contains(type) -> R.drawable.icon_excel
                        DocTypes.PPT_TYPES.contains(type) -> R.drawable.icon_ppt
                        DocTypes.IMAGE_TYPES.contains(type) -> R.drawable.icon_image
                        DocTypes.TXT_TYPES.contains(type) -> R.drawable.icon_txt
                        else -> R.drawable.icon_pdf
                    }

                binding.thumbnailView.setImageResource(docIcon)
                binding.titleView.text = docBean.title
                // The date comes from the file's lastModified timestamp in milliseconds.
                val format = MiscUtils.formatDate(docBean.file.lastModified())
                binding.footerView.text = format
                val items = docBean.items
                var defaultScale = 0L
                // The size is the sum of the items' sizes, or of the children's sizes when items
                // is empty. For example, items of 1000 and 2500 bytes give 3500. When both lists
                // are empty, the size is 0.
                if (items.isEmpty()) {
                    for (info in docBean.children as ArrayList<FileInfo>) {
                        defaultScale += info.fileSize
                    }
                } else {
                    for (info in items as ArrayList<FileInfo>) {
                        defaultScale += info.fileSize
                    }
                }
                binding.subtitleView.text = FileUtils.formatFileSize(defaultScale)
            }
        }
        // Both branches end here and always return Unit.
        return Unit
    }
}
