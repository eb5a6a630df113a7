/*
 * Handles clicks on PhoneLoginFragment, and kind picks the action for each listener instance. The
 * kind 2 path reads the phone and code fields. When the agreement view is not marked agreed, it
 * opens a dialog through AppDispatcher whose CompletionCallback carries the fragment, both strings
 * and the number 15. The fallback kind flips the agreement view and copies its flag into the view
 * model.
 */
package app.login.listener;

import callback.CompletionCallback;

import app.core.AppDispatcher;

import android.view.View;
import android.widget.EditText;

import com.priratra.globallibs.ui.fragment.PhoneLoginFragment;
import com.priratra.globallibs.ui.view.AgreeUserAgreement;

/**
 * PhoneLoginFragment 的点击监听器
 */
public final class PhoneLoginClickListener implements View.OnClickListener {
    public final PhoneLoginFragment fragment;
    public final int kind;

    public PhoneLoginClickListener(final PhoneLoginFragment fragment,
            final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        switch (this.kind) {
            case 0:
                // 总是抛出 NullPointerException
                throw null;
            case 1:
                // isSending comes from PhoneLoginTextWatcher, which sets it when the trimmed phone
                // text is eleven characters long; while it is false the click does nothing.
                if (this.fragment.isSending) {
                    ((EditText) this.fragment.binding.phoneInput).getText()
                            .toString();
                    throw null;
                }
                break;
            case 2:
                // Phone and code are read without trimming, unlike the watcher's checks, so
                // surrounding spaces reach the callback.
                final String phone =
                        ((EditText) this.fragment.binding.phoneInput).getText()
                                .toString();
                final String code =
                        ((EditText) this.fragment.binding.codeInput).getText()
                                .toString();

                // The agreement check mirrors the other login listeners: only a view whose agreed
                // flag is false lets the dialog open.
                if ((((AgreeUserAgreement)
                        this.fragment.binding.agreement).agreed)) {
                    throw null;
                }


                AppDispatcher.showDialog(this.fragment.requireActivity(),
                        new CompletionCallback(this.fragment, phone, code, 15));
                break;
            default:
                // 切换用户协议同意状态
                final AgreeUserAgreement agreeUserAgreement =
                        (AgreeUserAgreement) this.fragment.binding.agreement;
                agreeUserAgreement.setAgree(!agreeUserAgreement.agreed);
                this.fragment.viewModel.agreed =
                        ((AgreeUserAgreement)
                                this.fragment.binding.agreement).agreed;
                break;
        }
    }
}
