package app.scan;

import android.app.Activity;

/** The scan screen a file chooser belongs to. */
public final class ScanActivity {
    public final Activity activity;

    public ScanActivity(Activity activity) {
        // Holds the activity itself, so an instance that outlives the screen keeps the activity in
        // memory.
        this.activity = activity;
    }
}
