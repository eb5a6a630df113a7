package K5;

import android.content.Intent;

import V4.AppLog;

import h.ActivityRef;

/**
 * Records an activity result that reached the folder picker, off the UI thread.
 */
public final class ActivityResultTask implements Runnable {
    /**
     * Fields are set once in the constructor; data may be null.
     */
    public final ActivityRef activity;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResultTask(ActivityRef activity, int requestCode, int resultCode, Intent data) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final void run() {
        // Logs the request and result codes; a null data adds no URI to the line.
        AppLog.d("FolderPicker", this.activity.getClass().getSimpleName() + " result " + this.requestCode + " -> "
                + this.resultCode + (this.data == null ? "" : " " + this.data.getData()));
    }
}
