// Stand-in for the ads SDK's internal verbose logger.
package l3;

import android.util.Log;

public abstract class E_2 {
    public static void m(String message) {
        Log.v("Ads", message);
    }
}
