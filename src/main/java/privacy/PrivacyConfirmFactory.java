package privacy;

import app.dialog.PrivacyConfirmFragment;

public abstract class PrivacyConfirmFactory {

    /**
     * Returns a fresh fragment on every call; nothing is cached.
     */
    public static PrivacyConfirmFragment create() {
        return new PrivacyConfirmFragment();
    }
}
