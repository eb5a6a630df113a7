package app.picker;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.permissions.PermissionResultCallback;

/** Permission step of the picture picker: asks the system and reports the answer back to the picker. */
public final class PermissionInterceptor implements OnPermissionsInterceptListener {
    public final int kind;

    public PermissionInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public void requestPermission(Fragment fragment, String[] permissions, OnRequestPermissionListener call) {
        // The picker waits for call. It gets back the same permissions array, with true on grant
        // or false on denial.
        PermissionChecker.getInstance().requestPermissions(fragment, permissions, new PermissionResultCallback() {
            @Override
            public void onGranted() {
                call.onCall(permissions, true);
            }

            @Override
            public void onDenied() {
                call.onCall(permissions, false);
            }
        });
    }

    @Override
    public boolean hasPermissions(Fragment fragment, String[] permissions) {
        // requireContext throws when the fragment is not attached, so the picker may only ask this
        // while the fragment is attached.
        return PermissionChecker.isCheckSelfPermission(fragment.requireContext(), permissions);
    }
}
