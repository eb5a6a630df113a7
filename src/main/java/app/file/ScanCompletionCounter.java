/*
 * Counts scanner completions in a counter that can be shared across scans and calls the callback
 * with null once the count reaches the number of paths. Any completion after that point calls it
 * again. With an empty path array, the first completion triggers it.
 */
package app.file;

import callback.CompletionCallback;

import logging.AppLog;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScanCompletionCounter implements MediaScannerConnection.OnScanCompletedListener {
    public final CompletionCallback callback;
    public final String[] paths;
    public final AtomicInteger scannedCount;

    public ScanCompletionCounter(AtomicInteger scannedCount, String[] paths, CompletionCallback callback) {
        this.scannedCount = scannedCount;
        this.paths = paths;
        this.callback = callback;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        this.scannedCount.getAndIncrement();
        AppLog.debug(null, "scaned  = " + path + ", num = " + this.scannedCount);
        if (this.scannedCount.get() >= this.paths.length) {
            this.callback.complete(null);
        }
    }
}
