package app.picker;

import android.view.View;

import app.render.FileListAdapter;

/** Clicks on a row of the picked-files list, by kind: 0 removes the file of that row. */
public final class PickerClickListener implements View.OnClickListener {
    public final int kind;
    public final FileListAdapter adapter;
    public final int position;

    public PickerClickListener(FileListAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
            default:
                FileListAdapter adapter = this.adapter;
                // The bound position may be stale after earlier removals.
                if (this.position < 0 || this.position >= adapter.files.size()) {
                    return;
                }
                adapter.files.remove(this.position);
                // Removal is announced first, then the rows after it rebind so their positions
                // shift down by one. For example, removing 2 of 5 rebinds positions 2 and 3.
                adapter.notifyItemRemoved(this.position);
                adapter.notifyItemRangeChanged(this.position, adapter.files.size() - this.position);
                // The list changes either way; only a source that implements FileListCallback
                // hears of it.
                if (adapter.source instanceof FileListCallback) {
                    ((FileListCallback) adapter.source).onFilesChanged(adapter.getFileUris());
                }
                return;
        }
    }
}
