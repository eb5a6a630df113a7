// Stand-in for a Google Play services internal (R8-renamed): the upload controller's network result callback.
package callback;

import android.util.Log;

public final class ResultCallback {
    public final Object controller;
    public int lastStatus;

    public ResultCallback(Object controller) {
        this.controller = controller;
    }

    public void onResult(int status) {
        lastStatus = status;
        Log.v("FA", "Upload result: " + status);
    }
}
