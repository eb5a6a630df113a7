/*
 * A plain view that reads from its XML attributes whether the navigation bar should use the dark
 * setting. On request it makes the window's navigation bar transparent and applies that setting
 * through a controller that matches the running SDK level. The constructor also registers an
 * insets listener built around this view.
 */
package com.welbelio.ktlibs.ui;

import com.velritec.pdf.R;
import actions.CompletionCallback;

import logging.AppLog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;

import com.google.android.gms.internal.measurement.BarController;

import input.ImeController;

import styles.Styles;

import compat.BarControllerApi20;
import compat.BarControllerApi26;
import compat.BarControllerApi30;
import compat.BarControllerApi35;
import compat.InsetsCompat;

public class SafeAreaFooter extends View {

    public boolean isDark = false;

    public SafeAreaFooter(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        // Views created in code without attributes keep the default false.
        if (attrs != null) {
            TypedArray ta = ctx.obtainStyledAttributes(attrs, Styles.SafeAreaFooter);
            try {
                // Index 0 is the first attribute in the Styles.SafeAreaFooter array; the finally
                // block returns the TypedArray even if reading fails.
                isDark = ta.getBoolean(0, false);
            } finally {
                ta.recycle();
            }
        }
        AppLog.debug(null, "SafeAreaFooter init");

        setId(R.id.safe_area_footer);

        InsetsCompat.setInsetsListener(this, new CompletionCallback(28, this));
    }

    public final void applyNavigationBarStyle(Window window) {
        // Returns before any logging or window change when no window is given.
        if (window == null) return;
        AppLog.debug(null, "applyNavigationBarStyle");

        // 1. 设置颜色（适用所有版本）
        window.setNavigationBarColor(Color.TRANSPARENT);

        // 2. 根据版本选择适配器
        ImeController c = new ImeController(window.getDecorView());
        int sdk = Build.VERSION.SDK_INT;
        // Picks the newest controller the device supports: SDK 33, for example, is below 35 but at
        // least 30, so it gets BarControllerApi30.
        BarController controller =
                sdk >= 35 ? new BarControllerApi35(window, c) :
                        sdk >= 30 ? new BarControllerApi30(window, c) :
                                sdk >= 26 ? new BarControllerApi26(window, c) :
                                        new BarControllerApi20(window, c);

        // isDark is passed straight through as the light-navigation-bars setting.
        controller.setLightNavigationBars(isDark);

        AppLog.debug(null, "SafeAreaFooter.isDark=" + isDark);
    }
}
