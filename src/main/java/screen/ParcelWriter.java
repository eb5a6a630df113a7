package screen;

import android.app.Activity;
import android.view.View;

/**
 * System bar helpers for full-screen pages: padding on all four sides.
 */
public final class ParcelWriter {

    public static void applyInsetsPadding(View view) {
        views.ParcelWriter.applyInsetsPadding(view, 0, 1, 2, 3);
    }

    public static void setLightStatusBar(Activity activity, boolean light) {
        views.ParcelWriter.setLightStatusBar(activity, light);
    }
}
