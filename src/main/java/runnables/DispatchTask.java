package runnables;

import com.priratra.globallibs.ui.ImageGif;

/** Scheduled work; kind 17 shows the next frame of an ImageGif. */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Every kind shows the next frame; target must be an ImageGif.
        switch (this.kind) {
            case 17:
            default:
                ((ImageGif) this.target).nextFrame();
        }
    }
}
