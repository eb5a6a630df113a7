/*
 * A Runnable that copies ProgressDialogHelper's shared count onto a ProgressBar. Mode 0 is the
 * self-repeating one-second tick, and any other mode is a one-shot refresh.
 */
package app.dialog;

import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressUpdater implements Runnable {
    public final int mode;
    public final ProgressBar bar;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // advance by one and schedule the next tick in a second
                ProgressBar pb = bar;
                int newProgress = ++ProgressDialogHelper.progress;
                // ProgressBar clamps to its range, so once the count passes the maximum the bar
                // stays full while the count keeps growing.
                pb.setProgress(newProgress);
                Runnable next = ProgressDialogHelper.tickTask;
                Intrinsics.checkNotNull(next);
                ProgressDialogHelper.handler.postDelayed(next, 1000L);
                break;
            default:
                // show the current value without scheduling anything
                bar.setProgress(ProgressDialogHelper.progress);
                break;
        }
    }

    public ProgressUpdater(ProgressBar bar, int i) {
        this.mode = i;
        this.bar = bar;
    }
}
