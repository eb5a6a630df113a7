package com.gyf.immersionbar;

import android.app.Activity;
import android.view.View;

/**
 * Relocated ImmersionBar for an activity: j = with, h = status bar dark font, q0_3.m0 = the view
 * standing in for the status bar, u0 = how the layout fits the status bar (3 = by that view),
 * d = apply.
 */
public final class f_2 {
    /** Relocated BarParams: m0 = the status bar view. */
    public static final class Params {
        public View m0;
    }

    public final ImmersionBar X;
    public final Params q0_3 = new Params();
    public int u0;
    private boolean darkFont;

    public f_2(Activity activity) {
        this.X = ImmersionBar.with(activity);
    }

    public static f_2 j(Activity activity) {
        return new f_2(activity);
    }

    public f_2 h(boolean dark) {
        // Only stored here; it is applied when d runs.
        this.darkFont = dark;
        return this;
    }

    public void d() {
        this.X.statusBarDarkFont(this.darkFont);
        // The status bar view is passed only in mode 3 and only when one is set.
        if (this.q0_3.m0 != null && this.u0 == 3) {
            this.X.statusBarView(this.q0_3.m0);
        }
        // init comes last, so the settings above take effect.
        this.X.init();
    }
}
