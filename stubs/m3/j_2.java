// Stand-in for the ads SDK's internal error logger.
package m3;

import android.util.Log;

public abstract class j_2 {
    public static void h(String message) {
        Log.e("Ads", message);
    }
}
