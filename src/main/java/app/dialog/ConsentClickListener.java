/*
 * Dispatches taps on the privacy confirmation screen by the action number given at construction,
 * and each branch works on the shared PrivacyConfirmFragment and its privacyConfirmVM. Action 0
 * closes the screen, 1 starts Google sign-in or first asks through ActionsFragment, 2 opens
 * EmailLoginDialog, 3 flips premiumStatus, 4 opens the privacy policy, and any other number opens
 * the user agreement. Each of the two dialogs gets a ConsentCallback whose action decides what its
 * confirm does.
 */
package app.dialog;

import android.view.View;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.I_2;
import app.callbacks.EditorHelper;
import app.imageutil.DialogHelper;
import app.pdf.PremiumViewModel;
import runtime.Intrinsics;

public final class ConsentClickListener implements View.OnClickListener {

    public final int action;

    public final PrivacyConfirmFragment fragment;

    public ConsentClickListener(PrivacyConfirmFragment privacyConfirmFragment, int action) {
        this.action = action;

        this.fragment = privacyConfirmFragment;
    }

    @Override
    public final void onClick(View v) {

        PremiumViewModel viewModel;

        // The default branch catches every value not listed, including 5 and negative numbers.
        // Case order in the switch does not change which branch runs.
        switch (this.action) {

            case 3:

                viewModel = this.fragment.privacyConfirmVM;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("privacyConfirmVM");
                    throw null;
                }

                I_2 premiumStatus = viewModel.premiumStatus;

                // toggles the flag; an unset value becomes false
                Boolean toBoolean = Intrinsics.areEqual(premiumStatus.d(), Boolean.FALSE);

                // Example: a stored TRUE gives false, and a stored FALSE gives true.
                premiumStatus.j(toBoolean);

                return;
            case 4:
                EditorHelper.getInstance().openPrivacyPolicy(this.fragment.getActivity());
                return;
            default:
                EditorHelper.getInstance().openUserAgreement(this.fragment.getActivity());

                return;
            case 0:

                DialogHelper.dismissSafely(this.fragment);
                return;
            case 1:
                PremiumViewModel viewModel2 = this.fragment.privacyConfirmVM;
                if (viewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("privacyConfirmVM");
                    throw null;
                }

                // Only an exact Boolean.TRUE signs in directly. False or an unset value shows
                // ActionsFragment, whose confirm (ConsentCallback action 1) passes true to
                // premiumStatus and then starts sign-in itself.
                if (Intrinsics.areEqual(viewModel2.premiumStatus.d(), Boolean.TRUE)) {
                    this.fragment.startGoogleSignIn();
                } else {
                    ActionsFragment actionsFragment = new ActionsFragment();
                    actionsFragment.callback = new ConsentCallback(this.fragment, 1);
                    // The prompt is shown on the child fragment manager, so it belongs to this
                    // fragment rather than to the activity.
                    FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();

                    Intrinsics.checkNotNullExpressionValue("getChildFragmentManager(...)", childFragmentManager);

                    DialogHelper.showDialog(actionsFragment, childFragmentManager);
                }

                return;
            case 2:
                EmailLoginDialog emailDialog = new EmailLoginDialog();

                DialogHelper.observeLayout(emailDialog);
                // With action 0, a confirmed email login marks the privacy fragment confirmed and
                // closes it.
                emailDialog.pendingCallback = new ConsentCallback(this.fragment, 0);
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue("getChildFragmentManager(...)", childFragmentManager);

                DialogHelper.showDialog(emailDialog, childFragmentManager);

                return;
        }
    }
}
