package app.crop

import app.dialog2.LoadingDialog
import app.pdf.ResolvePicturesContinuation
import com.velritec.pdf.ui.activity.OcrActivity
import com.velritec.pdf.ui.fragment.PictureListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PictureListFragment.runOcr() {
    LoadingDialog.show(requireActivity())
    // Picture resolution runs off the main thread; the loading dialog is shown before it so the
    // wait is visible.
    val result = withContext(Dispatchers.IO) {
        ResolvePicturesContinuation(ocrViewModel).invoke()
    }
    // Assumes the listener is an OcrActivity; any other listener type throws here.
    listener?.let { (it as OcrActivity).setResultUris(result) }
}
