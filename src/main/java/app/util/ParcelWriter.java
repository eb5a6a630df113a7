package app.util;

import android.view.View;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

/** Edge-to-edge helpers of the full-screen pages. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Pads the view by the system bars, so its content stays clear of them. */
    public static void applyInsets(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The padding replaces any padding set in the layout, again on every insets pass.
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            // The insets are passed on unconsumed, so child views still receive them.
            return insets;
        });
        // Asking for insets now makes the padding apply even when the view is already attached.
        ViewCompat.requestApplyInsets(view);
    }

    /** Sets dark (light-bar) or light icons on the status bar and the navigation bar. */
    public static void configureWindow(Fragment fragment, boolean lightStatusBar, boolean lightNavigationBar) {
        Window window = fragment.requireActivity().getWindow();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(lightStatusBar);
        controller.setAppearanceLightNavigationBars(lightNavigationBar);
    }
}
