package M8;

import android.util.Log;

/**
 * Camera logging: f debug, A warning, l error with its cause.
 */
public abstract class d_2 {
    /**
     * Plain pass-throughs to android.util.Log.
     */
    public static void f(String tag, String message) {
        Log.d(tag, message);
    }

    public static void A(String tag, String message) {
        Log.w(tag, message);
    }

    public static void l(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }
}
