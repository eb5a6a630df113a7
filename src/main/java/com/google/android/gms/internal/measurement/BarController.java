package com.google.android.gms.internal.measurement;

/** The app's system bar appearance controller (WindowInsetsControllerCompat.Impl), one per API level. */
public interface BarController {
    /**
     * true asks for dark icons over a light status bar.
     */
    void setLightStatusBars(boolean light);

    void setLightNavigationBars(boolean light);
}
