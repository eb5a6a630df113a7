/*
 * Decides whether an image selection may take up to ten pictures. VIP users are granted at once.
 * Other users see a ToolsDialogFragment, and the coroutine suspends until its ActionCallback
 * resumes with a Boolean. A grant sets config.maxSelectNum to 10. A refusal leaves config
 * unchanged and shows a need-access toast instead.
 */
package app.crop

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.callback.ActionCallback
import app.dialog.ToolsDialogFragment
import app.imageutil.DialogHelper
import app.imageutil.ToastHolder
import app.imageutil.ToastRunnable
import com.luck.picture.lib.config.SelectorConfig
import com.velritec.pdf.R
import billing.BillingManager
import app.core.AppContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.suspendCoroutine

class ImageSelectionStarter(
    private val activity: FragmentActivity,
    private val config: SelectorConfig
) : (Any?, Any?) -> Any? {
    /** Form used as a launch block: launching it runs start(). */
    constructor(activity: FragmentActivity, config: SelectorConfig, completion: Continuation<*>?) : this(activity, config)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ::start.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun start() {
        val fm = activity.supportFragmentManager
        val vip = BillingManager.getInstance().isVip
        val granted = if (vip) {
            true
        } else {
            // Only non-VIP users reach this point, and the dialog's answer becomes granted.
            suspendCoroutine<Boolean> { cont ->
                val dialog = ToolsDialogFragment()
                dialog.arguments = Bundle()
                DialogHelper.observeLayout(dialog)
                dialog.callback = ActionCallback(cont, 2)
                DialogHelper.showDialog(dialog, fm)
            }
        }
        if (granted) {
            config.maxSelectNum = 10
            return
        }
        // The previous toast is cancelled first so refusals do not stack toasts, and the new toast
        // is stored in ToastHolder so the next call can cancel it.
        val toast = ToastHolder.lastToast
        toast?.cancel()
        // Toast.makeText needs a thread with a looper, so when the code runs off the main thread
        // the message is posted to the main looper as a ToastRunnable instead.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            val shown = Toast.makeText(
                AppContext.context,
                R.string.pdf_create_need_access,
                Toast.LENGTH_SHORT
            )
            shown.show()
            ToastHolder.lastToast = shown
        } else {
            Handler(Looper.getMainLooper())
                .post(ToastRunnable(R.string.pdf_create_need_access))
        }
    }
}
