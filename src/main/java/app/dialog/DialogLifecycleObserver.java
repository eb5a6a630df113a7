/*
 * Ties the shared progress dialog to an owner's lifecycle. When the owner is destroyed it calls
 * ProgressDialogHelper.reset, which dismisses the dialog, stops the tick task and zeroes the
 * count, and every other callback does nothing.
 */
package app.dialog;

public final class DialogLifecycleObserver implements androidx.lifecycle.DefaultLifecycleObserver {

    @Override
    public void onCreate(androidx.lifecycle.LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        ProgressDialogHelper.reset();
    }

    @Override
    public void onPause(androidx.lifecycle.LifecycleOwner owner) {
    }

    @Override
    public void onResume(androidx.lifecycle.LifecycleOwner owner) {
    }

    @Override
    public void onStart(androidx.lifecycle.LifecycleOwner owner) {
    }

    @Override
    public void onStop(androidx.lifecycle.LifecycleOwner owner) {
    }
}
