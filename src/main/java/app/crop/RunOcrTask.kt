/*
 * Resolves the session's pictures to URIs on the IO dispatcher while a loading dialog shows, then
 * passes them to the OCR activity.
 */
package app.crop

import android.net.Uri
import app.dialog2.LoadingDialog
import app.pdf.ResolvePicturesContinuation
import com.velritec.pdf.ui.activity.OcrActivity
import com.velritec.pdf.ui.fragment.PictureListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PictureListFragment.runOcr() {
    LoadingDialog.show(requireActivity())
    @Suppress("UNCHECKED_CAST")
    val result = withContext(
        Dispatchers.IO,
        ResolvePicturesContinuation(ocrViewModel, null) as suspend CoroutineScope.() -> List<Uri>
    )
    // The listener must be an OcrActivity, otherwise this cast throws.
    listener?.let { (it as OcrActivity).setResultUris(result) }
}
