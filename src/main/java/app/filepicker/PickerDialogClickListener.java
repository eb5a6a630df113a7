/*
 * Handles the four buttons of FilePickerDialog by kind. Kinds 0 and 1 log an analytics event and
 * report choice 0 or 1 to the dialog's callback. Kind 2 opens HelpDialog on the hosting activity.
 * Any other kind closes the sheet held in FilePickerDialog.current.
 */
package app.filepicker;

import android.view.View;

import androidx.fragment.app.Fragment;

import analytics.EventTracker;
import app.dialog2.HelpDialog;
import callbacks.OpenChoiceCallback;
import dialogs.SheetDialogFragment;

public final class PickerDialogClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final FilePickerDialog owner;

    public PickerDialogClickListener(FilePickerDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FilePickerDialog dialog = this.owner;
                EventTracker.logEvent("打开-文件列表", null);
                dialog.callback.onChoice(0);
                return;
            }
            case 1: {
                FilePickerDialog dialog = this.owner;
                EventTracker.logEvent("打开-系统选取", null);
                dialog.callback.onChoice(1);
                return;
            }
            case 2: {
                Fragment fragment = this.owner;
                // requireActivity throws IllegalStateException if the dialog is no longer attached
                // to an activity.
                new HelpDialog().show(fragment.requireActivity());
                return;
            }
            default: {
                FilePickerDialog dialog = this.owner;
                SheetDialogFragment shown = FilePickerDialog.current;
                if (shown != null) {
                    // dismissAllowingStateLoss lets the close work even after the activity has
                    // saved its state. current is cleared so a later close does not dismiss the
                    // same sheet again.
                    shown.dismissAllowingStateLoss();
                    FilePickerDialog.current = null;
                }
                OpenChoiceCallback choiceCallback = dialog.callback;
                // Throws NullPointerException when callback is null; otherwise no callback method
                // is called on close.
                choiceCallback.getClass();
                SheetDialogFragment shownAgain = FilePickerDialog.current;
                if (shownAgain != null) {
                    shownAgain.dismissAllowingStateLoss();
                    FilePickerDialog.current = null;
                    return;
                }
                return;
            }
        }
    }
}
