package com.google.android.gms.internal.measurement;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Base of the app's window insets controllers (WindowInsetsControllerCompat.Impl):
 * A = light status bars, z = light navigation bars.
 */
public abstract class z1_2 {
    private final WindowInsetsControllerCompat controller;

    protected z1_2(Window window, l2.r_2 keyboardController) {
        this.controller = new WindowInsetsControllerCompat(window, keyboardController.a);
    }

    public void A(boolean light) {
        // true gives dark status bar icons, for a light background.
        this.controller.setAppearanceLightStatusBars(light);
    }

    public void z(boolean light) {
        this.controller.setAppearanceLightNavigationBars(light);
    }

    /** An unmodifiable copy of the items, in order. */
    public static java.util.List<Object> q(Object[] items) {
        // The items are copied first, so later writes to the array do not show; the returned list
        // rejects changes.
        return java.util.Collections.unmodifiableList(new java.util.ArrayList<>(java.util.Arrays.asList(items)));
    }
}
