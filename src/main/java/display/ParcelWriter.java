package display;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Edge-to-edge helpers of the full-screen pages, under the names the picture list uses. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void prepareView(View view) {
        // Delegates to app.util.ParcelWriter, not common.ParcelWriter, although the two share one
        // simple name.
        app.util.ParcelWriter.applyInsets(view);
    }

    public static void applyFragmentStyle(Fragment fragment, boolean lightStatusBar, boolean lightNavigationBar) {
        app.util.ParcelWriter.configureWindow(fragment, lightStatusBar, lightNavigationBar);
    }
}
