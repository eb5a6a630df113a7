/*
 * Filters the FolderPickerDialog's file list whenever the search text changes. Submitting does
 * nothing beyond the SearchView's default handling.
 */
package app.dialog2;

import android.widget.SearchView;

import app.filepicker.BaseFileAdapter;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final FolderPickerDialog owner;

    public SearchQueryListener(FolderPickerDialog folderPickerDialog) {
        this.owner = folderPickerDialog;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        BaseFileAdapter baseFileAdapter = this.owner.adapter;
        // Throws NullPointerException before any filtering if the dialog has no adapter yet.
        baseFileAdapter.getClass();
        // A null query counts as empty, and the list is refiltered only when the text differs from
        // the stored query.
        if (str == null) {
            str = "";
        }
        if (!str.equals(baseFileAdapter.query)) {
            baseFileAdapter.query = str;
            baseFileAdapter.applyFilter();
            // Returning false lets the SearchView perform its default handling.
            return false;
        }
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        return false;
    }
}
