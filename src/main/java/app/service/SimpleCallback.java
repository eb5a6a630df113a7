package app.service;

import android.util.Log;

import app.result.DownloadCallback;

/**
 * Backend callback for reports whose answer nobody waits for; kind names the report in the log
 * (4: app error).
 */
public final class SimpleCallback implements DownloadCallback {
    public final int kind;

    public SimpleCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Overriding onResult and onError gives DownloadCallback's forwarding pairs an end, so neither
     * recurses. The answer is only logged.
     */
    @Override
    public void onResult(Object result) {
        Log.d("AppReport", "report " + this.kind + " sent");
    }

    @Override
    public void onError(Object error) {
        Log.w("AppReport", "report " + this.kind + " failed: " + error);
    }
}
