package helpers;

import android.app.Activity;

public final class ActivityUtil {

    public static String getString(int resId) {
        return app.util.ActivityUtil.getString(resId);
    }

    /**
     * True when there is no activity or it is finishing or destroyed, so no UI work may start on it.
     */
    public static boolean isActivityGone(Activity activity) {
        // Check this before showing UI from callbacks that may outlive the activity.
        return app.util.ActivityUtil.isInactive(activity);
    }
}
