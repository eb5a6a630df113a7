/*
 * Handles two buttons of FolderPickerDialog. Kind 0 passes the adapter's current selection to
 * pickCallback. Any other kind shows a loading dialog and asks the media scanner to scan the
 * external storage root.
 */
package app.dialog2;

import logging.AppLog;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.util.concurrent.atomic.AtomicInteger;

import app.file.ScanCompletionCounter;
import app.core.AppContext;
import callback.CompletionCallback;

public final class ScanClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final FolderPickerDialog owner;

    public ScanClickListener(FolderPickerDialog folderPickerDialog, int n) {
        this.kind = n;
        this.owner = folderPickerDialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0:
                FolderPickerDialog folderPickerDialog = this.owner;
                // The selection is handed over as it stands, so it may be empty or null if the
                // user picked nothing.
                folderPickerDialog.pickCallback.onPicked(folderPickerDialog.adapter.selected);
                return;
            default:
                FolderPickerDialog folderPickerDialog2 = this.owner;
                LoadingDialog.show(folderPickerDialog2.activity);
                CompletionCallback completionCallback = new CompletionCallback(10, folderPickerDialog2);
                String[] strArr = {Environment.getExternalStorageDirectory().getAbsolutePath()};
                AppLog.debug(null, "scan path = " + strArr[0]);
                // Only the storage root is scanned. Its listener gets a new AtomicInteger, the
                // one-path array and a CompletionCallback of kind 10 bound to the dialog.
                MediaScannerConnection.scanFile(AppContext.appContext, strArr, null, new ScanCompletionCounter(new AtomicInteger(), strArr, completionCallback));
                return;
        }
    }
}
