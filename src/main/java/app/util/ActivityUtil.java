package app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import app.core.AppContext;

/** Helpers for screens: strings, bitmaps, click throttling and the backend's web pages. */
public final class ActivityUtil {

    /** Time of the last accepted click, for ignoring double taps. */
    public static long lastClickTime;

    private ActivityUtil() {
    }

    public static String getString(int resId) {
        return AppContext.context.getString(resId);
    }

    /** True when the activity is missing, finishing or destroyed. */
    public static boolean isInactive(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** A copy of the bitmap turned by the given degrees (clockwise). */
    public static Bitmap rotate(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The filter flag smooths the turned pixels. For 90 degrees, width and height swap, so a
        // 200x100 bitmap comes back 100x200.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The address of the help page with the given number on the backend at baseUrl. */
    public static String buildUrl(int page, String baseUrl) {
        // A base with or without a trailing slash gives the same address; page 2 gives
        // base/help?page=2&lang= followed by the language.
        String base = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        // The user's chosen language wins; without one the locale key is used.
        String language = AppContext.language != null ? AppContext.language : AppContext.localeKey;
        return base + "help?page=" + page + "&lang=" + language;
    }

    /** A task that is already complete with the given result. */
    public static app.async.AsyncTask completedTask(Object result) {
        return H4.ActivityUtil.forResult(result);
    }
}
