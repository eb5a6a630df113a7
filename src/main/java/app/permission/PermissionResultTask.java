package app.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Hands a permission result to the request that StoragePermissionHelper is waiting for: granted
 * only when every permission was granted. Results of other requests are ignored.
 */
public final class PermissionResultTask implements Runnable {
    /** The request code StoragePermissionHelper asks with. */
    public static final int REQUEST_CODE = 21290;

    public final Activity activity;
    public final int requestCode;
    public final String[] permissions;
    public final int[] grantResults;

    public PermissionResultTask(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.grantResults = grantResults;
    }

    @Override
    public void run() {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        PermissionCallback callback = StoragePermissionHelper.pendingCallback;
        if (callback == null) {
            return;
        }
        // This is cleared before the callback runs, so a repeated result is dropped and the
        // callback can set a new pending request without it being wiped.
        StoragePermissionHelper.pendingCallback = null;
        // The platform gives empty result arrays when a request is cancelled, and an empty array
        // counts as denied. Otherwise every single result must be granted.
        boolean granted = grantResults != null && grantResults.length > 0;
        if (granted) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        callback.onResult(granted);
    }
}
