package app.util;

import android.content.Context;

import app.pdf.ProStatusHolder;

/** Helpers of the permission, privacy and premium screens. */
public final class AppLog {

    private AppLog() {
    }

    public static void g(Throwable error) {
        // g and logError both go to the same error log.
        logging.AppLog.error(error);
    }

    public static void logError(Object error) {
        logging.AppLog.error(error);
    }

    public static String getAppName() {
        return logging.AppLog.getAppName();
    }

    /** The app's name as shown to the user, for the privacy consent header. */
    public static String getDisplayText() {
        // Same value as getAppName.
        return logging.AppLog.getAppName();
    }

    /** The manifest meta-data value of the key, such as a sign-in client id. */
    public static String getString(Context context, String key) {
        return logging.AppLog.getMetaData(context, key);
    }

    /** The permission explanation overlay is required for the home market only. */
    public static boolean isDialogSuppressed() {
        // True outside the home market, where the overlay is skipped.
        return !logging.AppLog.isDomestic();
    }

    /** True when the user has bought the premium version. */
    public static boolean isPremium() {
        return ProStatusHolder.isProUser();
    }

    /** Checks a stored selection kind: a valid (non-negative) kind k gives k + 1, anything else 1. */
    public static int toKind(int kind) {
        // Example: 0 gives 1, 4 gives 5, and -1 gives 1.
        return kind >= 0 ? kind + 1 : 1;
    }
}
