/*
 * One lifecycle observer whose behaviour is picked by kind, with owner cast to the type that kind
 * expects. Kinds 0 and 1 act on a PrivacyConfirmFragment's dialog window when the fragment starts;
 * kind 1 also sets a full-screen dialog theme at create time. Any other kind treats owner as the
 * App and, on each resume, either shows the app-open ad or runs the open-ad listener in its place.
 * Create, pause, stop and destroy otherwise do nothing for any kind. Pairing a kind with the wrong
 * owner type makes the cast throw ClassCastException.
 */
package ui.insets;

import com.velritec.pdf.R;
import app.worker.ConfirmCallback;

import app.dialog.PrivacyConfirmFragment;

import logging.AppLog;
import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.measurement.z1_2;
import com.velritec.pdf.App;

import l2.r_2;

import z0.u0_2;
import z0.v0_2;
import z0.x0_2;
import z0.y0_2;

import config.AppConfig;

import helper.ActivityUtil;

public final class LifecycleActionObserver implements DefaultLifecycleObserver {
    // 0 and 1 observe a dialog fragment; any other value observes the application.
    public final int kind;
    /**
     * Must be a PrivacyConfirmFragment for kinds 0 and 1 and an App for any other kind, or the
     * casts in the callbacks fail.
     */
    public final ComponentCallbacks owner;

    private void ignoreA(LifecycleOwner lifecycleOwner) {
    }

    private void ignoreB(LifecycleOwner lifecycleOwner) {
    }

    private void ignoreC(LifecycleOwner lifecycleOwner) {
    }

    private void ignoreD(LifecycleOwner lifecycleOwner) {
    }

    private void ignoreF(LifecycleOwner lifecycleOwner) {
    }

    private void ignoreG(LifecycleOwner lifecycleOwner) {
    }

    private void ignoreH(LifecycleOwner lifecycleOwner) {
    }

    private void ignoreI(LifecycleOwner lifecycleOwner) {
    }

    private void ignoreJ(LifecycleOwner lifecycleOwner) {
    }

    private void ignoreK(LifecycleOwner lifecycleOwner) {
    }

    private void ignoreL(LifecycleOwner lifecycleOwner) {
    }

    private void ignoreM(LifecycleOwner lifecycleOwner) {
    }

    private void ignoreN(LifecycleOwner lifecycleOwner) {
    }

    private void ignoreO(LifecycleOwner lifecycleOwner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onCreate(LifecycleOwner lifecycleOwner) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                PrivacyConfirmFragment privacyConfirmFragment = (PrivacyConfirmFragment) this.owner;
                // DialogFragment reads its style when it builds the dialog, so setting it in
                // onCreate lets the full-screen theme take effect.
                privacyConfirmFragment.setStyle(0, R.style.Theme_App_FullScreenDialog);
                break;
            default:
                return;
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        int kind = this.kind;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onPause(LifecycleOwner lifecycleOwner) {
        int kind = this.kind;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onResume(LifecycleOwner lifecycleOwner) {
        // Only kinds other than 0 and 1 react to resume, which for the App observer means coming
        // to the foreground.
        switch (this.kind) {
            case 0:
            case 1:
                break;
            default: {
                boolean enabled = AppConfig.enabled;
                App application = (App) this.owner;
                // A destroyed activity gets no ad; the listener is run in place of the ad and
                // nothing is shown.
                if (ActivityUtil.isDestroyed(application.currentActivity)) {
                    AppLog.d(null, "currentActivity is isDestoryed");
                    application.runOpenAdListener();
                    break;
                }
                // Automatic splash is held back until nextAdShowTime passes; before that it is
                // skipped.
                if (System.currentTimeMillis() < application.nextAdShowTime) {
                    AppLog.d(null, "当前时间不允许[自动]播放开屏");
                    application.runOpenAdListener();
                    break;
                }
                AppLog.d(null, "AdApplication onMoveToForeground. " + application.currentActivity);
                // The callback is handed this observer; the ad is shown on whatever activity the
                // App currently tracks.
                application.showAppOpenAd(application.currentActivity, new ConfirmCallback(17, this));
                break;
            }
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStart(LifecycleOwner lifecycleOwner) {
        switch (this.kind) {
            case 0: {
                PrivacyConfirmFragment privacyConfirmFragment = (PrivacyConfirmFragment) this.owner;
                // getDialog() and getWindow() can both be null before the dialog exists or after
                // it is gone, and then this step is skipped.
                Dialog dialog = privacyConfirmFragment.getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        r_2 decorWrapper = new r_2(decorView);
                        // The controller class is picked by SDK level: 35 and up, 30 to 34, 26 to
                        // 29, and below 26. For example, SDK 33 uses x0_2.
                        int sdkInt = Build.VERSION.SDK_INT;
                        z1_2 controller;
                        if (sdkInt >= 35) {
                            controller = new y0_2(window, decorWrapper);
                        } else if (sdkInt >= 30) {
                            controller = new x0_2(window, decorWrapper);
                        } else if (sdkInt >= 26) {
                            controller = new v0_2(window, decorWrapper);
                        } else {
                            controller = new u0_2(window, decorWrapper);
                        }
                        // Both appearance setters receive true, fixed for this kind, where
                        // SystemBarsAppearanceObserver takes them from its fields.
                        controller.A(true);
                        controller.z(true);
                    }
                }
                return;
            }
            case 1: {
                PrivacyConfirmFragment privacyConfirmFragment = (PrivacyConfirmFragment) this.owner;
                Dialog dialog = privacyConfirmFragment.getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        app.util.AppHelpers.p(window, false);
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        // -1 is MATCH_PARENT, so the dialog window fills the screen in both
                        // directions; the attributes only take effect once setAttributes is
                        // called.
                        attributes.width = -1;
                        attributes.height = -1;
                        window.setAttributes(attributes);
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStop(LifecycleOwner lifecycleOwner) {
        int kind = this.kind;
    }

    /**
     * Arguments come in the order (owner, kind), the reverse of the field order above.
     */
    public LifecycleActionObserver(ComponentCallbacks owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
