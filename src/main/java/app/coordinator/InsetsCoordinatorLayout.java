package app.coordinator;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.insets.WindowInsetsData;

/** Coordinator layout keeping the last insets it got (z0_3) and whether it paints a top bar (A0). */
public class InsetsCoordinatorLayout extends CoordinatorLayout {
    /**
     * Null until insets are stored; only the latest set is kept.
     */
    public WindowInsetsData z0_3;
    /**
     * False unless set.
     */
    public boolean A0;

    public InsetsCoordinatorLayout(Context context) {
        super(context);
    }
}
