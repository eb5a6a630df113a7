/*
 * Suspends the caller until a yes/no gate is decided. It first asks BillingManager's checkState
 * for a result, and only when that result is false does it show a PrivacyConfirmFragment through
 * DialogHelper and wait for the dialog's answer.
 */
package app.callback

import androidx.fragment.app.FragmentManager
import app.dialog.PrivacyConfirmFragment
import app.imageutil.DialogHelper
import billing.BillingManager
import logging.AppLog
import privacy.PrivacyConfirmFactory
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object ConditionGate {
    suspend fun awaitCondition(
        fragmentManager: FragmentManager,
        flag: Boolean
    ): Boolean {
        // suspendCoroutine turns the callback-based checkState into a suspending call. The
        // coroutine resumes with whatever Boolean the callback passes, and a second resume on the
        // same continuation throws IllegalStateException.
        val passed = suspendCoroutine<Boolean> { continuation ->
            if (!AppLog.isAltMode()) {
                BillingManager.getInstance().checkState {
                    continuation.resume(it)
                }
            } else {
                BillingManager.getInstance().checkState {
                    continuation.resume(it)
                }
            }
        }
        // A true state check returns at once, so the dialog appears only when that check fails.
        if (passed) {
            return true
        }

        // 检测合规协议 弹窗
        return suspendCoroutine { continuation ->
            var fragment: PrivacyConfirmFragment
            if (AppLog.isAltMode()) {
                fragment = PrivacyConfirmFactory.create()
            } else {
                fragment = PrivacyConfirmFactory.create()
            }

            // The dialog's result resumes the coroutine (confirm with true, cancel with false); if
            // this callback never fires, the caller stays suspended.
            fragment.bottomSheet = ToastCallback(continuation, false, 0)
            DialogHelper.showDialog(fragment, fragmentManager)
        }
    }
}
