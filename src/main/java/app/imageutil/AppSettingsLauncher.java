/*
 * A ConfirmListener whose confirm action opens the Android app-details settings screen for the
 * activity's own package, while onCancel and the private helpers return without effect. Every mode
 * value takes the same path, so mode does not change what happens in the shown code.
 */
package app.imageutil;

import android.content.Intent;
import android.net.Uri;

import listener.ConfirmListener;
import h.j_2;

public final class AppSettingsLauncher implements ConfirmListener {

    /**
     * Selects a switch branch in each method, but both branches of onConfirm build the same intent
     * and every other method ignores it.
     */
    public final int mode;

    public final j_2 activity;

    public AppSettingsLauncher(j_2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private final void clearPending() {
        switch (this.mode) {
            case 0:
            default:
                return;
        }
    }

    private final void resetState() {
        switch (this.mode) {
            case 0:
            default:
                return;
        }
    }

    // Opens the system settings page of this app
    @Override // listener.ConfirmListener
    public final void onConfirm() {
        switch (this.mode) {
            case 0:
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package-scheme Uri tells the settings action which app's details page to
                // open.
                intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
                this.activity.startActivity(intent);
                break;
            default:
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent2.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
                this.activity.startActivity(intent2);
                break;
        }
    }

    @Override // listener.ConfirmListener
    public final void onCancel() {
        switch (this.mode) {
            case 0:
            default:
                return;
        }
    }
}
