package app.dialog2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import app.action.ActionCallback;

/**
 * Settings of a simple alert, shown by show(activity). The positive (confirm) button runs
 * positiveAction and tells callback onConfirm; the negative (cancel) button runs negativeAction
 * and tells callback onCancel.
 */
public final class AlertDialogBuilder {
    public final int kind;
    public String title;
    public String message;
    public String confirmText;
    public ActionCallback callback;
    public Runnable positiveAction;
    public Runnable negativeAction;
    public boolean cancelable;
    public boolean cancelOnTouchOutside;
    public boolean showTitle;
    public boolean showMessage;
    public boolean showPositiveButton;
    public boolean showNegativeButton;
    public boolean showConfirmButton;
    public boolean showCancelButton;

    /**
     * kind is only stored; show does not read it.
     */
    public AlertDialogBuilder(int kind) {
        this.kind = kind;
    }

    public final void show(Activity activity) {
        // Nothing is shown for a missing or finishing activity, and no callback is told.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (this.title != null) {
            builder.setTitle(this.title);
        }
        if (this.message != null) {
            builder.setMessage(this.message);
        }
        // A cancel button makes the dialog cancelable by back even when cancelable is false.
        builder.setCancelable(this.cancelable || this.showCancelButton);
        if (this.showPositiveButton || this.showConfirmButton) {
            // Action and callback are read when the button is pressed, so changes made after show
            // still apply.
            DialogInterface.OnClickListener onPositive = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The action runs before the callback is told.
                    if (positiveAction != null) {
                        positiveAction.run();
                    }
                    if (callback != null) {
                        callback.onConfirm();
                    }
                }
            };
            if (this.confirmText != null) {
                builder.setPositiveButton(this.confirmText, onPositive);
            } else {
                builder.setPositiveButton(android.R.string.ok, onPositive);
            }
        }
        if (this.showNegativeButton || this.showCancelButton) {
            // The negative label is always the system cancel text; confirmText affects only the
            // positive button.
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only this button reaches negativeAction and onCancel. Back or an outside
                    // touch tells neither.
                    if (negativeAction != null) {
                        negativeAction.run();
                    }
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            });
        }
        AlertDialog dialog = builder.create();
        // Set on the dialog after create, because the builder has no touch-outside setting.
        dialog.setCanceledOnTouchOutside(this.cancelOnTouchOutside);
        dialog.show();
    }
}
