package c;

import app.dialog2.ProgressTimerDialog;

/** Posted work for a dialog; kind 6 refreshes the progress of a ProgressTimerDialog. */
public final class UpdateTask implements Runnable {
    public final int kind;
    public final Object target;

    public UpdateTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every kind calls updateProgress, and the cast fails unless target is a
        // ProgressTimerDialog.
        switch (kind) {
            case 6:
            default:
                ((ProgressTimerDialog) target).updateProgress();
        }
    }
}
