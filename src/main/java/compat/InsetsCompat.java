package compat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class InsetsCompat {
    private InsetsCompat() {
    }

    /** The listener receives the window insets of the view whenever they change. */
    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        // Replaces any listener set before; a view holds only one.
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
