/*
 * Waits on the suspending confirm dialog, then deletes each listed document's file or directory
 * recursively. It then empties the view model's items, publishes the empty list and reloads the
 * files.
 */
package app.crop

import app.imageutil.ToastHolder
import com.velritec.pdf.R
import com.velritec.pdf.ui.fragment.DocFragment

suspend fun clearDocs(fragment: DocFragment) {
    ToastHolder
        .confirmDialog(
            fragment.childFragmentManager,
            fragment.getString(R.string.delete_confirm_message)
        )
    fragment.apply {
        docViewModel.items.forEach {
            it.file.deleteRecursively()
        }
        docViewModel.apply {
            items.clear()
            itemsLiveData.k(items)
            loadFiles()
        }
    }
}
