package app.util;

import app.core.AppContext;

/** Reads the app's string resources without a context at hand. */
public final class StringResources {

    private StringResources() {
    }

    public static String getString(int resId) {
        return AppContext.context.getString(resId);
    }

    /**
     * Same as getString; AppContext.context must be set first.
     */
    public static String get(int resId) {
        return getString(resId);
    }
}
