/*
 * Starts OcrActivity with type 3 for adding a photo to a PDF, but only after two gates pass.
 * First, the PDF_CREATE_ADD_PHOTO flow's permissions must be granted; then FileExporter.checkFlow
 * must succeed. If either gate fails, launch ends silently. invoke runs launch as a coroutine on
 * the passed continuation.
 */
package app.crop

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.callback.FileExporter
import app.bradaro.FuncFlows
import com.velritec.pdf.ui.activity.OcrActivity
import com.velritec.pdf.ui.fragment.PdfPhotoFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PhotoOcrLauncher(
    private val fragment: PdfPhotoFragment,
    private val activity: FragmentActivity
) : (Any?, Any?) -> Any? {
    /** Form used as a launch block: launching it runs launch(). */
    constructor(fragment: PdfPhotoFragment, activity: FragmentActivity, completion: Continuation<*>?) : this(fragment, activity)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ::launch.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun launch() {
        val ctx = fragment.requireContext()
        val flow = FuncFlows.PDF_CREATE_ADD_PHOTO
        val perms = flow.permissions.toTypedArray()
        val granted = FileExporter.requestPermissions(ctx, perms)
        if (!granted) return
        val flowOk =
            FileExporter.checkFlow(fragment.childFragmentManager, flow)
        if (!flowOk) return
        val launcher = fragment.photoPickerLauncher
        val intent = Intent(activity, OcrActivity::class.java)
        intent.putExtra("type", 3)
        // If the fragment has a photoPickerLauncher, the intent goes through it; otherwise the
        // activity calls startActivity directly, which sends no result back.
        if (launcher == null) activity.startActivity(intent) else launcher.launch(
            intent
        )
    }
}
