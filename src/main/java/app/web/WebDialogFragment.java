package app.web;

import androidx.fragment.app.FragmentActivity;

/**
 * The web page dialog (app.ui.WebDialogFragment), opened over an activity.
 */
public class WebDialogFragment extends app.ui.WebDialogFragment {
    public final void open(android.app.Activity activity) {
        // The activity must be a FragmentActivity, or the cast fails.
        show((FragmentActivity) activity);
    }
}
