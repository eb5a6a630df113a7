package app.crop

import android.view.View
import android.widget.LinearLayout
import app.dialog2.LoadingDialog
import app.imageutil.UriImportTask
import kotlinx.coroutines.coroutineScope

suspend fun UriListFragment.loadUri() {
    // The loading dialog is shown before loading and dismissed at the end on both the success and
    // null paths.
    LoadingDialog.show(requireActivity())
    (binding!!.statusView as LinearLayout).setVisibility(View.GONE)
    source = coroutineScope { UriImportTask(uri, requireActivity())(this) }
    val loaded = source
    // A null result from load shows the status layout again; only a non-null document reaches
    // the adapter.
    if (loaded == null) {
        (binding!!.statusView as LinearLayout).setVisibility(View.VISIBLE)
    } else {
        adapter!!.setDocument(loaded)
    }
    LoadingDialog.postDismiss()
}
