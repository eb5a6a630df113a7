/*
 * Handles clicks on EmailLoginFragment, and kind picks the action for each listener instance. The
 * kind 2 path reads the email and code fields. When the agreement view is not marked agreed, it
 * opens a dialog whose CompletionCallback carries the fragment, both strings and the number 13.
 * The fallback kind toggles the agreement view and copies its flag into the view model.
 */
package app.login.listener;

import callback.CompletionCallback;

import app.core.AppDispatcher;

import android.view.View;
import android.widget.EditText;

import com.priratra.globallibs.ui.fragment.EmailLoginFragment;
import com.priratra.globallibs.ui.view.AgreeUserAgreement;

/**
 * EmailLoginFragment 的点击监听器
 */
public final class EmailLoginClickListener implements View.OnClickListener {
    public final EmailLoginFragment fragment;
    public final int kind;

    public EmailLoginClickListener(final EmailLoginFragment fragment,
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
                // isSending is written by EmailLoginTextWatcher from its email pattern check;
                // while it is false this click does nothing.
                if (this.fragment.isSending) {
                    ((EditText) this.fragment.binding.emailInput).getText()
                            .toString();
                    throw null;
                }
                break;
            case 2:
                // Both fields are read untrimmed here, while the watchers trim before validating,
                // so leading or trailing spaces reach the callback.
                final String email =
                        ((EditText) this.fragment.binding.emailInput).getText()
                                .toString();
                final String code =
                        ((EditText) this.fragment.binding.codeInput).getText()
                                .toString();

                if ((((AgreeUserAgreement)
                        this.fragment.binding.agreement).agreed)) {
                    throw null;
                }

                AppDispatcher.showDialog(this.fragment.getActivity(),
                        new CompletionCallback(this.fragment, email, code, 13));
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
