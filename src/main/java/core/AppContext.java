package core;

import android.app.Application;
import android.content.Context;

/** App-wide state under the names the account and sharing code use. */
public class AppContext extends app.core.AppContext {

    /**
     * These initializers copy the parent's values once at class load; later changes there are not
     * seen here.
     */
    public static Application app = application;

    public static Context ctx = context;

    /** Prefix of the file provider authority. */
    public static String appKey = packageName != null ? packageName : context.getPackageName();

    public static String homeTitle = appName;

    /** The id sent for a visitor who is not signed in. */
    public static String getGuestUser() {
        String id = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        return "guest_" + (id == null ? "" : id);
    }
}
