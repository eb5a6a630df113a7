/*
 * Handles clicks on ChinaLoginFragment, and kind picks the action for each listener instance. Kind
 * 1 can open a dialog through AppDispatcher with a CompletionCallback built from the number 12 and
 * the fragment. The fallback kind flips the agreement view and mirrors its flag into the
 * fragment's view model.
 */
package app.login.listener;

import callback.CompletionCallback;

import app.core.AppDispatcher;

import android.view.View;

import com.priratra.globallibs.ui.fragment.ChinaLoginFragment;
import com.priratra.globallibs.ui.view.AgreeUserAgreement;

/**
 * ChinaLoginFragment 的点击监听器
 */
public final class ChinaLoginClickListener implements View.OnClickListener {
    public final ChinaLoginFragment fragment;
    public final int kind;

    public ChinaLoginClickListener(final ChinaLoginFragment fragment,
            final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        // Kind 1 opens the dialog, and any value other than 0, 1 or 2, for example 3 or -1, falls
        // through to the agreement toggle.
        switch (this.kind) {
            case 0:
                // 总是抛出 NullPointerException
                throw null;
            case 1:
                // The dialog is reached only while the agreement view's agreed flag is false.
                if ((((AgreeUserAgreement)
                        this.fragment.binding.agreement).agreed)) {
                    throw null;
                }

                AppDispatcher.showDialog(this.fragment.getActivity(),
                        new CompletionCallback(12, this.fragment));

                break;
            case 2:
                // 总是抛出 NullPointerException
                throw null;
            default:
                // 切换用户协议同意状态
                final AgreeUserAgreement agreeUserAgreement =
                        (AgreeUserAgreement) this.fragment.binding.agreement;
                agreeUserAgreement.setAgree(!agreeUserAgreement.agreed);
                // Reads agreed back after setAgree rather than reusing the negated value, so the
                // view model gets whatever the view holds after the call.
                this.fragment.viewModel.agreed =
                        ((AgreeUserAgreement)
                                this.fragment.binding.agreement).agreed;
                break;
        }
    }
}
