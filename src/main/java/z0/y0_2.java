package z0;

import android.view.Window;

/** Relocated WindowInsetsControllerCompat.Impl35: window bar appearance from API 35. */
public final class y0_2 extends com.google.android.gms.internal.measurement.z1_2 {
    public y0_2(Window window, l2.r_2 keyboardController) {
        super(window, keyboardController);
    }
}
