package H4;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.core.AppContext;

/** Activity state checks and labels used before showing dialogs. */
public final class ActivityUtil {

    private ActivityUtil() {
    }

    /** True when the activity is missing, finishing or destroyed. */
    public static boolean isInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** True when fragments can no longer be committed: the activity is gone or saved its state. */
    public static boolean isStateSaved(Activity activity) {
        if (isInvalid(activity)) {
            return true;
        }
        return activity instanceof FragmentActivity && ((FragmentActivity) activity).getSupportFragmentManager().isStateSaved();
    }

    /** The text of the string resource. */
    public static String getLabel(int resId) {
        return AppContext.context.getString(resId);
    }
}
