package common;

import android.view.View;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

/** Edge-to-edge helpers of the full-screen camera and crop screens. */
public final class ParcelWriter {

    private ParcelWriter() {
    }

    /** Pads the view by the system bars on every side. */
    public static void applyInsets(View view) {
        // All four side indexes, so every side gets its bar size.
        applyInsetsMasked(view, 0, 1, 2, 3);
    }

    /** Pads the view by the system bars on the given sides: 0 left, 1 top, 2 right, 3 bottom. */
    public static void applyInsetsMasked(View view, int... sides) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Sides not listed stay at zero, replacing any padding the view had; an index outside
            // 0 to 3 throws ArrayIndexOutOfBoundsException.
            int[] padding = {0, 0, 0, 0};
            int[] size = {bars.left, bars.top, bars.right, bars.bottom};
            for (int side : sides) {
                padding[side] = size[side];
            }
            v.setPadding(padding[0], padding[1], padding[2], padding[3]);
            // Returned unconsumed, so child views still receive the same insets.
            return insets;
        });
        // Asks for a fresh dispatch, so the listener runs even when insets were delivered before
        // it was set.
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * Lets the fragment's screen draw behind the system bars, with dark bar icons when the
     * screen behind them is light.
     */
    public static void setupSystemBars(Fragment fragment, boolean lightStatusBar, boolean lightNavigationBar) {
        Window window = fragment.requireActivity().getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // Color 0 is fully transparent, so the screen shows through both bars.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(lightStatusBar);
        controller.setAppearanceLightNavigationBars(lightNavigationBar);
    }
}
