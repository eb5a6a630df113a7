package W2;

import S5.BaseDialog;

import app.dialog2.LoadingDialog;

import java.lang.ref.WeakReference;

/** Posted to the UI thread to close a shared dialog; kind 1 closes the loading overlay. */
public final class DismissRunnable implements Runnable {
    public final int kind;

    public DismissRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
            // Every kind, including unknown ones, closes the loading dialog.
            default: {
                LoadingDialog dialog;
                // Read and cleared together under LoadingDialog.lock, so no other thread sees the
                // old reference in between.
                synchronized (LoadingDialog.lock) {
                    WeakReference<LoadingDialog> ref = LoadingDialog.instance;
                    // Cleared first so a new loading dialog can be shown at once.
                    LoadingDialog.instance = null;
                    dialog = ref == null ? null : ref.get();
                }
                // Null when none was shown or it was already collected.
                if (dialog != null) {
                    BaseDialog.dismissSafely(dialog);
                }
            }
        }
    }
}
