package app.crop

import android.widget.LinearLayout
import app.dialog2.LoadingDialog
import app.imageutil.ToastHolder

suspend fun UriListFragment.loadUri() {
    // The loading dialog is shown before loading and dismissed at the end on both the success and
    // null paths.
    LoadingDialog.show(requireActivity())
    (binding!!.Document as LinearLayout).setVisibility(8)
    document = ToastHolder.load(uri, childFragmentManager)
    val loaded = document
    // A null result from load shows the Document layout again; only a non-null document reaches
    // the adapter.
    if (loaded == null) {
        (binding!!.Document as LinearLayout).setVisibility(0)
    } else {
        adapter.setDocument(loaded)
    }
    LoadingDialog.postDismiss()
}
