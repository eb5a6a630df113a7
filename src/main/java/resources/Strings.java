package resources;

import app.core.AppContext;

public final class Strings {
    private Strings() {
    }

    /**
     * AppContext.context must be set first; an unknown id throws Resources.NotFoundException.
     */
    public static String get(int resId) {
        return AppContext.context.getString(resId);
    }
}
