package app.filepicker;

import androidx.fragment.app.FragmentManager;

import app.file.ScanResultListener;
import app.ui.base.ActivityCallback;

import callbacks.OpenChoiceCallback;

/**
 * Answers the open-file sheet for an activity: the sheet is closed and the document picker opens;
 * the chosen files go to listener.
 */
public final class OpenChoiceHandler implements OpenChoiceCallback {
    public final ActivityCallback activity;
    public final ScanResultListener listener;

    public OpenChoiceHandler(ActivityCallback activity, ScanResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Shows the open-file sheet on the activity, replacing one that is already shown. */
    public static FilePickerDialog show(ActivityCallback activity, ScanResultListener listener) {
        FilePickerDialog dialog = new FilePickerDialog();
        dialog.callback = new OpenChoiceHandler(activity, listener);
        // The new sheet becomes current and the earlier reference is overwritten.
        FilePickerDialog.current = dialog;
        dialog.show(activity);
        return dialog;
    }

    /**
     * choice is not used; every choice leads to the document picker.
     */
    @Override
    public final void onChoice(int choice) {
        FilePickerDialog shown = FilePickerDialog.current;
        if (shown != null) {
            // Dismissal allows state loss, so closing still works after the activity saved its
            // state.
            shown.dismissAllowingStateLoss();
            FilePickerDialog.current = null;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        // The sheet is closed either way. The picker opens only while the activity can still take
        // fragment work.
        if (activity.isFinishing() || manager.isStateSaved()) {
            return;
        }
        activity.openDocumentPicker(listener);
    }
}
