package app.permission;

/** Told whether the requested permissions were granted. */
public interface PermissionCallback {
    /**
     * PermissionResultTask passes false when any result was denied or when none came back.
     */
    void onResult(boolean granted);
}
