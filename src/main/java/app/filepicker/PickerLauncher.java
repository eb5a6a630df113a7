package app.filepicker;

import app.dialog2.FolderPickerDialog;

import c3.PickerRequest;

import h.ActivityRef;

/**
 * Opens the folder picker for one request. Only one launcher is active at a time (instance); it
 * clears itself once the dialog is shown.
 */
public final class PickerLauncher {
    public static PickerLauncher instance;
    public PickerRequest request;

    public final void open(ActivityRef activity) {
        // Cleared before the checks, so a refused launcher is no longer the active one.
        if (instance == this) {
            instance = null;
        }
        PickerRequest request = this.request;
        // Nothing opens while another folder picker is up or while the activity is ending.
        if (FolderPickerDialog.instance != null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        FolderPickerDialog dialog = new FolderPickerDialog();
        dialog.mode = request.mode;
        dialog.pickCallback = request.callback;
        dialog.activity = request.activity;
        dialog.fileTypes = request.fileTypes;
        dialog.pendingType = -1;
        // Modes 31 and 32 pick several files; every other mode reports the first file clicked.
        dialog.maxSelection = request.mode / 10 == 3 ? Integer.MAX_VALUE : 1;
        // Set before show, so another open during show sees it and backs off.
        FolderPickerDialog.instance = dialog;
        dialog.show(activity);
    }
}
