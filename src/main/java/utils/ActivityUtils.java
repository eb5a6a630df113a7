package utils;

import android.app.Activity;

public final class ActivityUtils {
    /** True when the activity is missing, finishing or destroyed. */
    public static boolean isDestroyed(Activity activity) {
        return app.util.ActivityUtil.isInactive(activity);
    }
}
