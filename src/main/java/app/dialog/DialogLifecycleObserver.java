package app.dialog;

/**
 * Resets the shared progress dialog when the activity it was registered on is destroyed; the other
 * callbacks do nothing.
 */
public final class DialogLifecycleObserver implements androidx.lifecycle.f_2 {

    @Override
    public void e(androidx.lifecycle.x_2 owner) {
    }

    @Override
    public void onDestroy(androidx.lifecycle.x_2 owner) {
        ProgressDialogHelper.reset();
    }

    @Override
    public void onPause(androidx.lifecycle.x_2 owner) {
    }

    @Override
    public void onResume(androidx.lifecycle.x_2 owner) {
    }

    @Override
    public void onStart(androidx.lifecycle.x_2 owner) {
    }

    @Override
    public void onStop(androidx.lifecycle.x_2 owner) {
    }
}
