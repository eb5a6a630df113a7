/*
 * Continues an OCR pick once a permission request is answered. A denial reports null to the
 * callback at once. A grant starts a DeferredTask in the background with the request code,
 * callback, activity and ids, all passed on unchanged.
 */
package app.dialog2;

import app.callback.OcrTextCallback;
import h.ActivityRef;
import logging.AppLog;
import app.ads.DeferredTask;
import app.permission.PermissionCallback;

public final class ScanCallback implements PermissionCallback {
    public final OcrTextCallback callback;
    public final ActivityRef activity;
    public final int requestCode;
    public final int[] ids;

    public ScanCallback(int i, OcrTextCallback ocrTextCallback, ActivityRef activityRef, int[] iArr) {
        this.callback = ocrTextCallback;
        this.activity = activityRef;
        this.requestCode = i;
        this.ids = iArr;
    }

    @Override
    public final void onResult(boolean z) {
        OcrTextCallback ocrTextCallback = this.callback;
        if (!z) {
            ocrTextCallback.onPicked(null);
        } else {
            AppLog.runInBackground(new DeferredTask(this.requestCode, ocrTextCallback, this.activity, this.ids));
        }
    }
}
