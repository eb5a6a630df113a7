/*
 * Runs the follow-up after a dialog opened from PrivacyConfirmFragment is confirmed.
 * ConsentClickListener creates it with action 0 for EmailLoginDialog and action 1 for
 * ActionsFragment, and onConfirm branches on that number to act on the shared fragment.
 */
package app.dialog;

import androidx.lifecycle.I_2;
import runtime.Intrinsics;
import app.imageutil.DialogHelper;
import app.pdf.PremiumViewModel;
import app.callbacks.ActionCallback;

public final class ConsentCallback implements ActionCallback {

    public final int action;

    public final PrivacyConfirmFragment fragment;

    public ConsentCallback(PrivacyConfirmFragment privacyConfirmFragment, int action) {
        this.action = action;

        this.fragment = privacyConfirmFragment;
    }

    /**
     * @noinspection unused
     */

    private void onDismissed() {
        return;
    }

    private void onDetached() {
        return;
    }

    @Override
    public void onConfirm() {

        PremiumViewModel viewModel;

        // Action 0 marks the fragment confirmed and then dismisses it. Any other value, not only
        // 1, takes the second branch.
        switch (this.action) {
            case 0:

                this.fragment.isConfirmed = true;

                DialogHelper.dismissSafely(this.fragment);

                return;
            default: // 1

                viewModel = this.fragment.privacyConfirmVM;

                // privacyConfirmVM must be initialised before the user can confirm; if it is still
                // null, this throws instead of continuing.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("privacyConfirmVM");
                    throw null;
                }

                // True goes to premiumStatus before sign-in starts. ConsentClickListener action 1
                // skips the ActionsFragment prompt only when premiumStatus reads Boolean.TRUE.
                I_2 premiumStatus = viewModel.premiumStatus;

                Boolean flag = true;
                premiumStatus.j(flag);

                this.fragment.startGoogleSignIn();
        }
    }

    @Override
    public void onCancel() {
        // Refusing leaves the fragment and premiumStatus untouched for both actions.
        switch (this.action) {
            case 0:

                return;
            default: // 1

                return;
        }
    }

}
