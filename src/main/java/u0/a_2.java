package u0;

import android.os.Build;

/** Relocated BuildCompat: a tells whether the device runs Android 12 (S) or later. */
public final class a_2 {
    public static boolean a() {
        return Build.VERSION.SDK_INT >= 31;
    }
}
