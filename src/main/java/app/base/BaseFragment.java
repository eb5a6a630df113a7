package app.base;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** Full-screen page shown over the current activity. */
public class BaseFragment extends DialogFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, and a light full-screen theme without an action bar.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar);
    }

    /** Does nothing when the activity is finishing or its state is already saved. */
    public void show(FragmentActivity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        // Showing after the state is saved would throw IllegalStateException.
        if (manager.isStateSaved()) {
            return;
        }
        // The tag is the class's simple name.
        show(manager, getClass().getSimpleName());
    }
}
