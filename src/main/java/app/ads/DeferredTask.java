package app.ads;

import com.velritec.pdf.App;
import com.velritec.pdf.ui.activity.MainActivity;

import tasks.CallbackAdapter;

/**
 * A step run later, by kind: 0 polls again for the app-open ad before showing it.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final int count;
    public final Object second;

    public DeferredTask(Object target, Object first, int count, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.count = count;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            default:
                // One retry is used up on each poll.
                ((App) this.target).waitAndShowAd((MainActivity) this.first, this.count - 1, (CallbackAdapter) this.second);
                return;
        }
    }
}
