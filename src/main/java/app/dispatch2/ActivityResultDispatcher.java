package app.dispatch2;

import android.content.Intent;

import V4.AppLog;

/**
 * Last stop of the activity results the folder picker sees (kind 25): keeps the latest one, so a
 * screen that asks later can still read it, and logs it when flag is set.
 */
public final class ActivityResultDispatcher {
    public final int kind;
    public final boolean flag;
    /**
     * -1 means no result yet; request codes that are passed in are non-negative.
     */
    public int requestCode = -1;
    public int resultCode;
    public Intent data;

    public ActivityResultDispatcher(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /**
     * Synchronized so the three fields change together; readers must lock this object to see a
     * matching set.
     */
    public final synchronized void dispatch(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
        // Only the codes are logged, never the intent data.
        if (this.flag) {
            AppLog.d(null, "result " + requestCode + " " + resultCode);
        }
    }
}
