package app.permission;

/** Told whether the requested permissions were granted. */
public interface PermissionCallback {
    void onPermissionResult(boolean granted);
}
