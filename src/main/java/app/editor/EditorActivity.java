package app.editor;

import android.app.Activity;

/** The editor screen a file chooser belongs to. */
public final class EditorActivity {
    /**
     * The activity is held by a strong reference as long as this object is kept.
     */
    public final Activity activity;

    public EditorActivity(Activity activity) {
        this.activity = activity;
    }
}
