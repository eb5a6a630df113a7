package list

import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import G7.d_2
import app.imageutil.launchBradaRo
import com.velritec.pdf.data.bean.BradaRoBean
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Binds an entry to a function: a tap passes the function's gate (permissions, free uses, login,
 * premium) and then runs the suspend action, a one-argument lambda that takes its continuation.
 */
object FileListBuilder {

    @JvmStatic
    fun bindFlow(view: View, flow: BradaRoBean, action: Any) {
        @Suppress("UNCHECKED_CAST")
        val block = action as Function1<d_2, Any?>
        view.setOnClickListener { clicked ->
            val owner = clicked.findViewTreeLifecycleOwner() ?: activityOf(clicked) ?: return@setOnClickListener
            // The work is cancelled when the owner's lifecycle is destroyed.
            owner.lifecycleScope.launch {
                launchBradaRo(clicked, flow) {
                    // If the action returns the suspended marker, the flow waits until it resumes
                    // the continuation; any other return ends it at once.
                    suspendCoroutineUninterceptedOrReturn<Unit> { cont -> block(d_2.of(cont)) }
                }
            }
        }
    }

    @JvmStatic
    fun bind(view: View, flow: BradaRoBean, action: Any) = bindFlow(view, flow, action)

    @JvmStatic
    fun bindClick(view: View, flow: BradaRoBean, action: Any) = bindFlow(view, flow, action)

    /**
     * Only one ContextWrapper level is unwrapped.
     */
    private fun activityOf(view: View): FragmentActivity? = when (val ctx = view.context) {
        is FragmentActivity -> ctx
        else -> (ctx as? ContextWrapper)?.baseContext as? FragmentActivity
    }
}
