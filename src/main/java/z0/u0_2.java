package z0;

import android.view.Window;

/** Relocated WindowInsetsControllerCompat.Impl20: window bar appearance from API 20. */
public final class u0_2 extends com.google.android.gms.internal.measurement.z1_2 {
    public u0_2(Window window, l2.r_2 keyboardController) {
        super(window, keyboardController);
    }
}
