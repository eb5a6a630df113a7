package H5;

import android.view.View;

import app.dialog2.FolderPickerDialog;

import util.DialogHelper;

/**
 * Click of a close button; kind 3 closes the open folder picker.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;

    public ClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Every kind closes the picker.
            case 3:
            default:
                FolderPickerDialog dialog = FolderPickerDialog.instance;
                if (dialog != null) {
                    DialogHelper.dismiss(dialog);
                    // Cleared, so a second click finds null and does nothing.
                    FolderPickerDialog.instance = null;
                }
        }
    }
}
