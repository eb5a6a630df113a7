// Stand-in for a Google UMP consent SDK internal (R8-renamed); no network: ConsentInformation. Its status is kept in shared preferences; with no consent
// server here it stays unknown until set.
package consent;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentStatus {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;
    private final SharedPreferences preferences;

    public ConsentStatus(Context context) {
        preferences = context.getSharedPreferences("consent_info", 0);
    }

    public int getStatus() {
        return preferences.getInt("consent_status", UNKNOWN);
    }

    public void setStatus(int status) {
        preferences.edit().putInt("consent_status", status).apply();
    }

    public boolean canRequestAds() {
        int status = getStatus();
        return status == NOT_REQUIRED || status == OBTAINED;
    }
}
