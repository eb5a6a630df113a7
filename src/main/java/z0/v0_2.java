package z0;

import android.view.Window;

/** Relocated WindowInsetsControllerCompat.Impl26: window bar appearance from API 26. */
public final class v0_2 extends com.google.android.gms.internal.measurement.z1_2 {
    public v0_2(Window window, l2.r_2 keyboardController) {
        super(window, keyboardController);
    }
}
