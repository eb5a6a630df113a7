package app.render;

import app.handlers.LauncherCallback;

import com.velritec.pdf.App;

/**
 * Work handed to another thread, by kind: 2 polls again for the app-open ad.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public TaskRunnable(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
            default:
                // One retry is used up on each poll.
                ((App) this.target).waitForAdLoaded((Integer) this.first - 1, (LauncherCallback) this.second);
                return;
        }
    }
}
