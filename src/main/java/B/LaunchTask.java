package B;

import app.filepicker.PickerLauncher;

import h.ActivityRef;

/**
 * Posted launch step; kind 27 opens the folder picker of a PickerLauncher on the activity.
 */
public final class LaunchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object activity;

    public LaunchTask(int kind, Object target, Object activity) {
        this.kind = kind;
        this.target = target;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Every kind, not only 27, opens the picker; target and activity must have those types.
        switch (this.kind) {
            case 27:
            default:
                ((PickerLauncher) this.target).open((ActivityRef) this.activity);
        }
    }
}
