package app.util;

import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.Toast;

import java.util.concurrent.Executor;

import app.core.AppContext;

/**
 * The app's static helpers, merged here by the shrinker: toasts (r, s, q; b = the last toast),
 * executors (f = direct, m = main thread), l = on the main thread, p = edge-to-edge window,
 * t = rethrow a failed result, a_3 = the application's assets.
 */
public final class AppHelpers {
    public static AssetManager a_3;
    public static Toast b;

    private AppHelpers() {
    }

    public static common.ThreadPool f() {
        return common.ThreadPool.INSTANCE;
    }

    public static Executor m() {
        return androidx.camera.core.impl.utils.executor.CameraXExecutors.mainThreadExecutor();
    }

    public static boolean l() {
        // Compares threads rather than loopers, so it is true only on the main thread itself.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static void p(Window window, boolean decorFitsSystemWindows) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    /** Shows a text toast for the given duration, replacing the one shown before. */
    public static void q(int duration, String text) {
        // Toasts must be made on the main thread, so a call from any other thread posts itself
        // there and returns.
        if (!l()) {
            new Handler(Looper.getMainLooper()).post(() -> q(duration, text));
            return;
        }
        // Cancelling the previous toast keeps quick messages from waiting in line behind each
        // other.
        if (b != null) {
            b.cancel();
        }
        b = Toast.makeText(AppContext.context, text, duration);
        b.show();
    }

    /** Shows a string resource as a short toast. */
    public static void r(int resId) {
        q(Toast.LENGTH_SHORT, AppContext.context.getString(resId));
    }

    /** Shows a string resource, formatted with the argument when one is given, as a short toast. */
    public static void s(int resId, Object arg) {
        // A null argument reads the string unformatted, so any placeholders in it stay as written.
        String text = arg == null ? AppContext.context.getString(resId) : AppContext.context.getString(resId, arg);
        q(Toast.LENGTH_SHORT, text);
    }

    public static void t(Object result) {
        app.kotlin.ResultHelpers.n(result);
    }
}
