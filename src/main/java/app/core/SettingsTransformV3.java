package app.core;

import android.util.Log;

import app.result.DownloadCallback;

/**
 * Kind 12: the wall clock of the event scheduler. Kind 21 and others: a backend callback for
 * fire-and-forget reports, which only logs how the call ended.
 */
public final class SettingsTransformV3 implements DownloadCallback {
    public final int kind;

    public SettingsTransformV3(int kind) {
        this.kind = kind;
    }

    /**
     * Milliseconds since the epoch from the system clock, which can jump if the clock is changed.
     */
    public final long getTime() {
        return System.currentTimeMillis();
    }

    @Override
    public void onResult(Object result) {
        Log.d("AppReport", "report sent: " + result);
    }

    @Override
    public void onError(Object error) {
        // Failures are only logged. Nothing retries or tells the sender.
        Log.w("AppReport", "report failed: " + error);
    }
}
