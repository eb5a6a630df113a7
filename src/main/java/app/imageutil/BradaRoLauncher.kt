/*
 * Gates a suspend action behind four checks in order: a host FragmentActivity, a live fragment
 * manager, granted bean permissions and the bean's permission dialog; the first failure returns
 * without running the action.
 */
package app.imageutil

import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.callback.requestPermissions
import app.callback.showPermissionDialog
import com.velritec.pdf.data.bean.BradaRoBean

suspend fun launchBradaRo(
    view: View,
    bean: BradaRoBean,
    action: suspend () -> Unit,
) {
    // Unwraps at most one ContextWrapper layer, so an activity nested deeper is not found and the
    // launch is skipped.
    val activity = when (val ctx = view.context) {
        is FragmentActivity -> ctx // 直接是 FragmentActivity
        else -> (ctx as? ContextWrapper)?.baseContext as? FragmentActivity
    } ?: return

    val fm: FragmentManager = activity.supportFragmentManager ?: return
    // /* 已销毁 */
    if (fm.isDestroyed) return

    // 权限检查
    if (!activity.requestPermissions(*bean.permissions.toTypedArray())) return
    if (!fm.showPermissionDialog(bean)) return

    // 执行 action
    action()
}
