/*
 * Turns each tap on the e-mail login dialog into one action, picked by the integer code the dialog
 * passes when it registers this listener on a view. Codes 0 to 4 close the dialog, request an
 * e-mail code, log in, flip the consent flag and open the terms, and any other code opens the
 * privacy page. Every branch reads or changes state held by the dialog, so its binding and view
 * model must already be set when a tap arrives.
 */
package app.dialog

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import billing.BillingManager
import app.ads.AdManager
import app.callbacks.EditorHelper
import app.dialog2.LoadingDialog
import app.dispatch2.CodeRequestCallback
import app.http.HttpClient
import app.imageutil.DialogHelper
import app.worker.ConfirmCallback

class EmailLoginClickListener(val dialog: EmailLoginDialog, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> dialog.dismiss()
            1 -> {
                // The loading dialog is shown before the request is sent; the request's callback
                // receives the dialog so it can react to the reply.
                LoadingDialog.show(dialog.requireActivity() as AppCompatActivity)
                BillingManager.getInstance()
                // The address is sent exactly as typed, including an empty string.
                val email = (dialog.binding!!.emailInput as EditText).text.toString()
                val callback = CodeRequestCallback(11, dialog)
                val client = AdManager.getClientInstance()
                val map = HashMap<String, String>()
                map["email"] = email
                (client.host as HttpClient).post("/user/GetEmailCode", map, callback)
            }
            2 -> {
                // A null value counts as not accepted, so this goes to the confirmation branch.
                if (dialog.privacyConfirmVM.premiumStatus.value == true) {
                    dialog.loginWithEmail()
                } else {
                    // Privacy terms not accepted yet: ask for confirmation first
                    val actionsFragment = ActionsFragment()
                    // The confirm callback gets the dialog, so an accepted confirmation can come
                    // back to this login dialog.
                    actionsFragment.callback = ConfirmCallback(5, dialog)
                    DialogHelper.showDialog(actionsFragment, dialog.childFragmentManager)
                }
            }
            3 -> {
                // Toggles the consent checkbox state
                val viewModel = dialog.privacyConfirmVM
                // false becomes true and true becomes false, while an unset (null) value becomes
                // false.
                viewModel.premiumStatus.value = viewModel.premiumStatus.value == false
            }
            4 -> {
                EditorHelper.getInstance().openTerms(dialog.requireActivity())
            }
            else -> {
                // The dialog registers code 5 on the privacy link, but any code other than 0 to 4
                // also lands here.
                EditorHelper.getInstance().openPrivacy(dialog.requireActivity())
            }
        }
    }
}
