package app.policy;

import android.app.Activity;

import app.callbacks.EditorHelper;

/** Opens the privacy policy and the terms of use in the in-app web page dialog. */
public final class PolicyNavigator {
    private static PolicyNavigator instance;

    /**
     * This is synchronized so that threads asking at the same moment share one instance; the class
     * holds no other state.
     */
    public static synchronized PolicyNavigator getInstance() {
        if (instance == null) {
            instance = new PolicyNavigator();
        }
        return instance;
    }

    public void openPolicy(Activity activity) {
        EditorHelper.getInstance().openPrivacy(activity);
    }

    public void openTerms(Activity activity) {
        EditorHelper.getInstance().openTerms(activity);
    }
}
