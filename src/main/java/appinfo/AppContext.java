package appinfo;

import android.os.Build;
import android.provider.Settings;

import java.util.HashMap;

/** App-wide state with the localized policy links. */
public class AppContext extends app.core.AppContext {

    public static HashMap<String, String> privacyUrls = new HashMap<>();

    public static HashMap<String, String> userAgreementUrls = new HashMap<>();

    public static String getAppVersion() {
        // A versionName "2.1" with versionCode 21 gives "2.1(21)".
        return versionName + "(" + versionCode + ")";
    }

    /** A stable id of this device, used where no user is signed in. */
    public static String getDeviceId() {
        // getString returns null when the setting is absent, so callers get an empty string and
        // never null.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The device's maker and model, e.g. "Google Pixel 7". */
    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
