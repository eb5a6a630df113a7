package app.callbacks;

import android.app.Activity;
import android.os.Bundle;

import app.web.WebDialogFragment;

/**
 * Opens a web page over an activity, with a title from a string resource.
 */
public final class PageOpener {
    public static PageOpener instance;

    /**
     * Not synchronized, so racing threads may each create one; it has no fields, so either behaves
     * the same.
     */
    public static PageOpener getInstance() {
        if (instance == null) {
            instance = new PageOpener();
        }
        return instance;
    }

    public final void open(Activity activity, String url, int titleRes) {
        Bundle bundle = new Bundle();
        // titleRes must be a valid string resource; getString throws for an unknown id.
        bundle.putString("title", activity.getString(titleRes));
        bundle.putString("url", url);
        WebDialogFragment dialog = new WebDialogFragment();
        dialog.setArguments(bundle);
        dialog.open(activity);
    }
}
