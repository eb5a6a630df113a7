package util;

import android.app.Activity;

/** String and object checks used by the worker and network code. */
public final class StringFormat {

    private StringFormat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static boolean isCertificateHolder(Object obj) {
        return obj instanceof certholder.EmailLoginCallback;
    }

    /** True when the activity can still show UI. */
    public static boolean isUsable(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
