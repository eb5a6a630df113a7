package app.runnable;

import android.view.View;
import app.dialog2.FolderPickerDialog;
import app.dialog2.LoadingDialog;
import app.filepicker.BaseFileAdapter;
import app.filepicker.TabView;

import java.util.ArrayList;

/**
 * Hands the files a picker query found to the dialog on the UI thread: the list, the storage tab's
 * count and the empty notice.
 */
public final class SaveTask implements Runnable {
    public final FolderPickerDialog dialog;
    public final int mode;
    public final ArrayList files;

    public SaveTask(FolderPickerDialog dialog, int mode, ArrayList files) {
        this.dialog = dialog;
        this.mode = mode;
        this.files = files;
    }

    @Override
    public final void run() {
        // Dismissed before the early return, so the loading dialog closes even when the picker
        // views are gone.
        LoadingDialog.postDismiss();
        FolderPickerDialog dialog = this.dialog;
        BaseFileAdapter adapter = dialog.adapter;
        // If the picker has no adapter or views, the found files are dropped.
        if (adapter == null || dialog.rootView == null) {
            return;
        }
        // Keeps the selection non-null before the new list is filtered.
        if (adapter.selected == null) {
            adapter.selected = new ArrayList();
        }
        adapter.allFiles = this.files;
        adapter.applyFilter();
        // An empty filtered list swaps the list view for the status text.
        if (adapter.visibleFiles.isEmpty()) {
            dialog.recyclerView.setVisibility(View.GONE);
            dialog.statusText.setVisibility(View.VISIBLE);
        }
        for (Object tab : dialog.storageTabs.tabs) {
            if (((TabView) tab).index == this.mode) {
                ((TabView) tab).setFileCount(this.files.size());
            }
        }
    }
}
