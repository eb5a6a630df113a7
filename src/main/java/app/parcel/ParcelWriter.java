package app.parcel;

import android.app.Activity;
import android.view.View;

/**
 * System bar helpers; sides are numbered 0 left, 1 top, 2 right, 3 bottom.
 */
public final class ParcelWriter {

    /**
     * side is numbered as in the class comment, from 0 left to 3 bottom.
     */
    public static void applyInsets(View view, int side) {
        views.ParcelWriter.applyInsetsPadding(view, side);
    }

    /**
     * Pads three sides in one call, each numbered the same way.
     */
    public static void applyInsets(View view, int side1, int side2, int side3) {
        views.ParcelWriter.applyInsetsPadding(view, side1, side2, side3);
    }

    public static void setStatusBarStyle(Activity activity, boolean light) {
        views.ParcelWriter.setLightStatusBar(activity, light);
    }
}
