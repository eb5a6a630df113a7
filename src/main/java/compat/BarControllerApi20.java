package compat;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.gms.internal.measurement.BarController;

import input.ImeController;

/**
 * System bar appearance of a window: light bars get dark icons. The subclasses name the API level
 * they were chosen for; the compat controller picks the platform calls.
 */
public class BarControllerApi20 implements BarController {
    public final WindowInsetsControllerCompat controller;

    public BarControllerApi20(Window window, ImeController ime) {
        // The compat controller is built on the ime's view, so ime must not be null.
        this.controller = new WindowInsetsControllerCompat(window, ime.view);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        // true asks for dark status bar icons to suit a light background.
        controller.setAppearanceLightStatusBars(light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        controller.setAppearanceLightNavigationBars(light);
    }
}
