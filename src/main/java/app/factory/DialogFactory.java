package app.factory;

import app.dialog.PrivacyConfirmFragment;
import privacy.PrivacyConfirmFactory;

/** Makes the sign-in dialog that the user page's account row opens. */
public final class DialogFactory {

    private DialogFactory() {
    }

    /**
     * Adds nothing to what PrivacyConfirmFactory.create returns; callers reach the fragment
     * through here.
     */
    public static PrivacyConfirmFragment newPrivacyConfirm() {
        return PrivacyConfirmFactory.create();
    }
}
