package views;

import android.app.Activity;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * System bar helpers. Sides are numbered 0 left, 1 top, 2 right, 3 bottom; each chosen side gets the
 * system bar inset added to the padding the view had when the listener was set.
 */
public final class ParcelWriter {

    public static void applyInsetsPadding(View view, int... sides) {
        final int[] base = {view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()};
        final boolean[] use = new boolean[4];
        for (int side : sides) {
            use[side] = true;
        }
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            androidx.core.graphics.Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(base[0] + (use[0] ? bars.left : 0), base[1] + (use[1] ? bars.top : 0),
                    base[2] + (use[2] ? bars.right : 0), base[3] + (use[3] ? bars.bottom : 0));
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    public static void applyEdgePadding(View view, int side) {
        applyInsetsPadding(view, side);
    }

    /**
     * light = true gives dark status bar icons for a light background.
     */
    public static void setLightStatusBar(Activity activity, boolean light) {
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(light);
    }
}
