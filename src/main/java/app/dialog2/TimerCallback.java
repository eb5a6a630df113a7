package app.dialog2;

import B.ResultCallback;

import a6.EventListener;

/**
 * Event 23003 restarts the elapsed-time clock, so the percentage starts again from 1%.
 */
public  final class TimerCallback implements EventListener {
    public final ProgressTimerDialog owner;

    public TimerCallback(ProgressTimerDialog progressTimerDialog) {
        this.owner = progressTimerDialog;
    }

    @Override
    public final void onEvent(ResultCallback resultCallback) {
        var dialog = this.owner;

        dialog.startTime = System.currentTimeMillis();
        dialog.updateProgress();
    }
}
