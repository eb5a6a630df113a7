/*
 * A bottom-anchored dialog fragment for signing in with an e-mail address and a mailed code.
 * onCreateView inflates the layout, checks that each required child view exists and packs the
 * views into a binding, then onViewCreated attaches click listeners, text watchers and an observer
 * of the consent flag to those views. The login button leads to loginWithEmail, which posts the
 * address and code to one of two endpoints depending on whether the user is already signed in. The
 * binding is nulled in onDestroyView, so any code using binding!! must run between onCreateView
 * and onDestroyView.
 */
package app.dialog

import com.velritec.pdf.R
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.dispatch2.TaggedDelegate
import app.handlers.ObserverFunctionAdapter
import app.pdf.PremiumViewModel
import app.ui.binding.DocMenuBinding
import app.ui.handlers.UiCallback
import app.callbacks.EditorHelper
import app.dialog2.LoadingDialog
import login.LoginResponseCallback
import billing.BillingManager
import app.http.HttpClient
import app.ads.AdManager
import app.config.AppConfig
import views.ViewFinder
class EmailLoginDialog : DialogFragment() {
    /**
     * Built anew in onViewCreated, so it stays null until the first view exists.
     */
    var viewCallback: ResendCountdownTimer? = null
    @JvmField
    var binding: DocMenuBinding? = null
    @JvmField
    var pendingCallback: ConsentCallback? = null
    /**
     * Assigned in onCreateView; the click listener and onViewCreated read it, and reading it
     * before assignment throws.
     */
    lateinit var privacyConfirmVM: PremiumViewModel
    @JvmField
    var codeValid: Boolean = false
    @JvmField
    var emailValid: Boolean = false
    @JvmField
    var hasPendingCallback: Boolean = false

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Style 1 is STYLE_NO_TITLE, so the dialog shows no title bar, only the themed layout.
        setStyle(1, R.style.Theme_App_BottomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val inflate = inflater.inflate(R.layout.dialog_email_login, viewGroup, false)
        // i always holds the ID currently being checked, so the exception at the end names the
        // first view that is missing.
        var i = R.id.email_check_layout
        val view = ViewFinder.findChildViewById(inflate, R.id.email_check_layout) as LinearLayout?
        if (view != null) {
            i = R.id.back
            val view2 = ViewFinder.findChildViewById(inflate, R.id.back) as ImageView?
            if (view2 != null) {
                i = R.id.email_send_code
                val view3 = ViewFinder.findChildViewById(inflate, R.id.email_send_code) as TextView?
                if (view3 != null) {
                    i = R.id.email_login
                    val view4 = ViewFinder.findChildViewById(inflate, R.id.email_login) as TextView?
                    if (view4 != null) {
                        i = R.id.agree_check
                        val view5 = ViewFinder.findChildViewById(inflate, R.id.agree_check) as ImageView?
                        if (view5 != null) {
                            i = R.id.email_input
                            val view6 = ViewFinder.findChildViewById(inflate, R.id.email_input) as EditText?
                            if (view6 != null) {
                                i = R.id.email_code_input
                                val view7 = ViewFinder.findChildViewById(inflate, R.id.email_code_input) as EditText?
                                if (view7 != null) {
                                    i = R.id.email_input_row
                                    // These three views are only required to exist; they are not
                                    // kept in the binding.
                                    if ((ViewFinder.findChildViewById(inflate, R.id.email_input_row) as LinearLayout?) != null) {
                                        i = R.id.login_divider_text
                                        if ((ViewFinder.findChildViewById(inflate, R.id.login_divider_text) as TextView?) != null) {
                                            i = R.id.login_tip_text
                                            if ((ViewFinder.findChildViewById(inflate, R.id.login_tip_text) as TextView?) != null) {
                                                i = R.id.email_privacy_link
                                                val view8 = ViewFinder.findChildViewById(inflate, R.id.email_privacy_link) as TextView?
                                                if (view8 != null) {
                                                    i = R.id.email_terms_link
                                                    val view9 = ViewFinder.findChildViewById(inflate, R.id.email_terms_link) as TextView?
                                                    if (view9 != null) {
                                                        val viewBinding = DocMenuBinding()
                                                        // The layout's root must be a LinearLayout,
                                                        // otherwise this cast throws.
                                                        viewBinding.root = inflate as LinearLayout
                                                        viewBinding.checkboxLayout = view
                                                        viewBinding.closeButton = view2
                                                        viewBinding.sendCodeButton = view3
                                                        viewBinding.loginButton = view4
                                                        viewBinding.checkIcon = view5
                                                        viewBinding.emailInput = view6
                                                        viewBinding.codeInput = view7
                                                        viewBinding.privacyLink = view8
                                                        viewBinding.termsLink = view9
                                                        // The resend countdown, the input checks and the consent
                                                        // observer reach the same views under these names.
                                                        viewBinding.resendView = view3
                                                        viewBinding.submitView = view4
                                                        viewBinding.checkView = view5
                                                        this.binding = viewBinding
                                                        // Scoped to this fragment, so the consent flag
                                                        // survives view recreation for as long as the
                                                        // fragment lives.
                                                        this.privacyConfirmVM = ViewModelProvider(this).get<PremiumViewModel>(PremiumViewModel::class.java)
                                                        return binding!!.root as LinearLayout
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; for example, a missing email_input makes i
        // equal R.id.email_input and the message names that resource.
        throw NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(i))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback runs each time the view is destroyed while the flag is set and a callback
        // is present.
        if (this.hasPendingCallback && pendingCallback != null) {
            pendingCallback!!.onConfirm()
        }
        // Cleared so the destroyed views are no longer reachable; later binding!! calls fail
        // instead of touching stale views.
        this.binding = null
    }

    override fun onStart() {
        super.onStart()
        // getDialog() is null when the fragment is not shown as a dialog, and then no layout
        // change is made.
        val window = getDialog()?.getWindow()
        if (window != null) {
            val attributes = window.getAttributes()
            attributes.gravity = Gravity.BOTTOM
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full screen width, height fitted to the
            // content, pinned to the bottom.
            attributes.width = -1
            attributes.height = -2
            window.setAttributes(attributes)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Depends on the binding set in onCreateView, as do all the listener lines below.
        this.viewCallback = ResendCountdownTimer(this)
        (binding!!.closeButton as ImageView).setOnClickListener(EmailLoginClickListener(this, 0))
        (binding!!.sendCodeButton as TextView).setOnClickListener(EmailLoginClickListener(this, 1))
        (binding!!.loginButton as TextView).setOnClickListener(EmailLoginClickListener(this, 2))
        (binding!!.checkboxLayout as LinearLayout).setOnClickListener(EmailLoginClickListener(this, 3))
        (binding!!.termsLink as TextView).setOnClickListener(EmailLoginClickListener(this, 4))
        (binding!!.privacyLink as TextView).setOnClickListener(EmailLoginClickListener(this, 5))
        // Bound to viewLifecycleOwner, so the observer is removed with the view and never sees a
        // nulled binding.
        privacyConfirmVM.premiumStatus.observe(viewLifecycleOwner, ObserverFunctionAdapter(UiCallback(3, this), 3))
        (binding!!.emailInput as EditText).addTextChangedListener(InputValidationWatcher(this, 0))
        (binding!!.codeInput as EditText).addTextChangedListener(InputValidationWatcher(this, 1))
    }

    /**
     * Called from the login button's listener only once the consent flag is true.
     */
    fun loginWithEmail() {
        val activity = requireActivity() as AppCompatActivity
        // The loading dialog appears before either request is sent.
        LoadingDialog.show(activity)
        val adManager = AdManager.getInstance()
        val obj = (binding!!.emailInput as EditText).text.toString()
        val obj2 = (binding!!.codeInput as EditText).text.toString()
        // Both branches below report to this same delegate.
        val taggedDelegate = TaggedDelegate(8, this)
        // Set before the request is posted, so the ad manager holds this activity while the reply
        // is pending.
        adManager.hostActivity = activity
        // For example, a signed-in user goes to /user/EmailBindLogin, while a signed-out user
        // falls through to /user/EmailLogin.
        if (BillingManager.getInstance().isLoggedIn()) {
            // Already signed in: bind the e-mail to the current account
            val billingManager = BillingManager.getInstance()
            val resetOldAccount = AppConfig.resetOldAccount
            val client = AdManager.getClientInstance()
            val callback = LoginResponseCallback(billingManager, taggedDelegate, 25, false)
            val map = HashMap<String, String>()
            map["email"] = obj
            // The device model comes from Build.MODEL and is sent with both requests.
            map["devicemodel"] = Build.MODEL
            map["vcode"] = obj2
            if (resetOldAccount) {
                // Added only when AppConfig.resetOldAccount is true; otherwise the key is absent
                // from the request.
                map["resetoldaccount"] = "100"
            }
            (client.host as HttpClient).post("/user/EmailBindLogin", map, callback)
            // Returning here keeps a signed-in user from also posting the plain login request.
            return
        }
        val billingManager = BillingManager.getInstance()
        val client = AdManager.getClientInstance()
        // The plain login request replies through this helper, built with the same billing manager
        // and delegate as the bind request.
        val callback = EditorHelper(0, billingManager, taggedDelegate)
        val map = HashMap<String, String>()
        map["email"] = obj
        map["devicemodel"] = Build.MODEL
        map["vcode"] = obj2
        (client.host as HttpClient).post("/user/EmailLogin", map, callback)
    }
}
