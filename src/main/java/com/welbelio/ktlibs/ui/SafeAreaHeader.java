/*
 * Does for the status bar what the footer view does for the navigation bar. It reads a dark flag
 * from XML attributes and registers an insets listener when constructed. On request it makes the
 * status bar transparent and passes the flag to a controller chosen by SDK level.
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

public class SafeAreaHeader extends View {
        public boolean isDark = false;

        public SafeAreaHeader(Context ctx, AttributeSet attrs) {
            super(ctx, attrs);
            // Without attributes, as when the view is created in code, isDark stays false.
            if (attrs != null) {
                TypedArray ta = ctx.obtainStyledAttributes(attrs, Styles.SafeAreaHeader);
                try {
                    isDark = ta.getBoolean(0, false);
                } finally {
                    ta.recycle();
                }
            }
            AppLog.debug(null, "SafeAreaHeader init");

            // Gives every header the same fixed ID, so a lookup by R.id.safe_area_header returns
            // the first one in the hierarchy.
            setId(R.id.safe_area_header);

            InsetsCompat.setInsetsListener(this, new CompletionCallback(29, this));
        }

        public final void applyStatusBarStyle(Window window) {
            // Logs before the null check, so this entry appears even when no window is given and
            // nothing else happens.
            AppLog.debug(null, "applyStatusBarStyle");
            if (window == null) {
                return;
            }

            ImeController c = new ImeController(window.getDecorView());

            // 2. 选择对应系统版本的适配器
            int sdk = Build.VERSION.SDK_INT;
            // The thresholds are 35, 30 and 26; for example SDK 28 gets BarControllerApi26, and
            // anything below 26 uses BarControllerApi20.
            BarController controller =
                    sdk >= 35 ? new BarControllerApi35(window, c) :
                            sdk >= 30 ? new BarControllerApi30(window, c) :
                                    sdk >= 26 ? new BarControllerApi26(window, c) :
                                            new BarControllerApi20(window, c);

            // 3. 设置透明状态栏和图标颜色
            window.setStatusBarColor(Color.TRANSPARENT);
            // The flag is applied after the transparent color, through the controller built for
            // this window's decor view.
            controller.setLightStatusBars(isDark);

            AppLog.debug(null, "SafeAreaHeader.isDark=" + isDark);
        }
    }
