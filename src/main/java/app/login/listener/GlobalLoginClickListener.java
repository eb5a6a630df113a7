/*
 * Handles clicks on GlobalLoginFragment, and kind selects the action for each listener instance.
 * Kind 1 may open a dialog via AppDispatcher with a CompletionCallback holding the number 14 and
 * the fragment. The fallback kind toggles the agreement view and mirrors the resulting flag into
 * the fragment's view model.
 */
package app.login.listener;

import callback.CompletionCallback;

import app.core.AppDispatcher;

import android.view.View;

import com.priratra.globallibs.ui.fragment.GlobalLoginFragment;
import com.priratra.globallibs.ui.view.AgreeUserAgreement;

/**
 * GlobalLoginFragment 的点击监听器
 */
public final class GlobalLoginClickListener implements View.OnClickListener {
    public final GlobalLoginFragment fragment;
    public final int kind;

    public GlobalLoginClickListener(final GlobalLoginFragment fragment,
            final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        // Kind 1 opens the dialog, and any kind outside 0, 1 and 2, such as 3, falls through to
        // the agreement toggle.
        switch (this.kind) {
            case 0:
                // 总是抛出 NullPointerException
                throw null;
            case 1:
                // Only an agreement view whose agreed flag is false lets the dialog open.
                if ((((AgreeUserAgreement)
                        this.fragment.binding.agreement).agreed)) {
                    throw null;
                }

                AppDispatcher.showDialog(this.fragment.getActivity(),
                        new CompletionCallback(14, this.fragment));

                break;
            case 2:
                // 总是抛出 NullPointerException
                throw null;
            default:
                // 切换用户协议同意状态
                final AgreeUserAgreement agreeUserAgreement =
                        (AgreeUserAgreement) this.fragment.binding.agreement;
                agreeUserAgreement.setAgree(!agreeUserAgreement.agreed);
                // The flag is read again after setAgree, so the view model holds whatever the view
                // reports after the call, not a locally negated copy.
                this.fragment.viewModel.agreed =
                        ((AgreeUserAgreement)
                                this.fragment.binding.agreement).agreed;
                break;
        }
    }
}
