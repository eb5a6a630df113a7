package app.intent;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

public final class IntentExtras {

    /**
     * The "uris" extra, or null when the intent has none.
     */
    public static Uri[] getUris(Intent intent) {
        // API 33 added the typed overload, and the untyped one is deprecated there.
        if (Build.VERSION.SDK_INT >= 33) {
            return intent.getParcelableArrayExtra("uris", Uri.class);
        }
        Parcelable[] values = intent.getParcelableArrayExtra("uris");
        if (values == null) {
            return null;
        }
        Uri[] uris = new Uri[values.length];
        for (int i = 0; i < values.length; i++) {
            // Each element is cast, so a parcelable that is not a Uri throws ClassCastException.
            uris[i] = (Uri) values[i];
        }
        return uris;
    }
}
