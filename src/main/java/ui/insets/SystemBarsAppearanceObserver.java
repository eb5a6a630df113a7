/*
 * On each resume, sets the system-bar appearance of the host activity's window for a fragment. It
 * picks a window controller class by SDK level and passes lightStatusBars to A and
 * lightNavigationBars to z. The window belongs to the activity, not the fragment, so applying the
 * values on every resume restores them after anything else changed them in between. All other
 * lifecycle callbacks are empty.
 */
package ui.insets;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.measurement.z1_2;

import l2.r_2;

import z0.u0_2;
import z0.v0_2;
import z0.x0_2;
import z0.y0_2;

public final class SystemBarsAppearanceObserver implements DefaultLifecycleObserver {
    public final Fragment fragment;
    public final boolean lightNavigationBars;
    public final boolean lightStatusBars;

    public SystemBarsAppearanceObserver(Fragment fragment, boolean lightStatusBars, boolean lightNavigationBars) {
        this.fragment = fragment;
        this.lightStatusBars = lightStatusBars;
        this.lightNavigationBars = lightNavigationBars;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        z1_2 controller;
        // getActivity() is null while the fragment is detached, and then nothing is applied; a
        // null window is skipped the same way.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                r_2 decorWrapper = new r_2(decorView);
                // The thresholds are 35 and up, 30 to 34, 26 to 29, and below 26; for example, SDK
                // 28 uses v0_2.
                if (Build.VERSION.SDK_INT >= 35) {
                    controller = new y0_2(window, decorWrapper);
                } else if (Build.VERSION.SDK_INT >= 30) {
                    controller = new x0_2(window, decorWrapper);
                } else {
                    controller = Build.VERSION.SDK_INT >= 26 ? new v0_2(window, decorWrapper) : new u0_2(window, decorWrapper);
                }
                // The two flags go to different setters, so swapping them in the constructor call
                // swaps which bar is affected.
                controller.A(this.lightStatusBars);
                controller.z(this.lightNavigationBars);
            }
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
    }
}
