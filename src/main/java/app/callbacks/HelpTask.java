package app.callbacks;

import app.dialog2.HelpDialog;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Runs on the UI thread; kind 1 opens the help sheet of the editor for the given document type.
 */
public final class HelpTask implements Runnable {
    public final int docType;
    public final Activity activity;
    public final int kind;

    public HelpTask(int docType, Activity activity, int kind) {
        this.docType = docType;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                // A finishing activity can no longer show a dialog, so the help is dropped rather
                // than shown late.
                if (this.activity instanceof FragmentActivity && !this.activity.isFinishing()) {
                    new HelpDialog().show((FragmentActivity) this.activity);
                }
                return;
            default:
                // Only kind 1 is handled; any other kind fails loudly.
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
