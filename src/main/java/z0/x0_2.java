package z0;

import android.view.Window;

/** Relocated WindowInsetsControllerCompat.Impl30: window bar appearance from API 30. */
public final class x0_2 extends com.google.android.gms.internal.measurement.z1_2 {
    public x0_2(Window window, l2.r_2 keyboardController) {
        super(window, keyboardController);
    }
}
