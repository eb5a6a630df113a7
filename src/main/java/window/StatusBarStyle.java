package window;

import android.app.Activity;

public final class StatusBarStyle {

    /**
     * light = true: dark status bar icons, for pages with a light top.
     */
    public static void apply(Activity activity, boolean light) {
        views.ParcelWriter.setLightStatusBar(activity, light);
    }
}
