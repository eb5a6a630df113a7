package app.core;

import android.app.Application;
import android.content.Context;

import java.util.Locale;

/** App-wide state, filled in by the application at start-up and read everywhere. */
public class AppContext {

    public static Context context;

    public static Context appContext;

    public static Application application;

    /** The app backend; the "app.baseUrl" setting overrides the default on this machine. */
    public static String baseUrl = System.getProperty("app.baseUrl", "http://127.0.0.1/");

    public static String packageName;

    public static String appId;

    public static String appName;

    public static String channel;

    public static String nation;

    public static String language;

    public static String beian;

    public static String versionName;

    public static int versionCode;

    /** Key of the current language in localized tables such as the policy links. */
    public static String localeKey = Locale.getDefault().getLanguage();

    /** The signed-in user, restored from preferences at start-up; a token marks a signed-in user. */
    public static account.Credentials credentials;

    protected AppContext() {
    }

    /** Signs a user in with the given id and token and keeps them for the next start. */
    public static void setUser(int uid, String token) {
        // A new object each time, so code holding the old credentials still sees the previous
        // user.
        account.Credentials user = new account.Credentials();
        user.uid = uid;
        user.token = token;
        credentials = user;
        // Memory is updated before saving, so credentials change even if saving fails. Both keys
        // are read back at start-up.
        prefs.PrefsHelper.edit().putInt("mmkv_credential_uid", uid).putString("mmkv_credential_token", token).commit();
    }
}
