/*
 * Keeps an adapter's selected list in step with a row checkbox: checking adds the row's file and
 * unchecking removes it. The kind given at construction decides which adapter class the owner is
 * cast to, so it must match the adapter that created the listener.
 */
package app.filepicker;

import android.widget.CompoundButton;

import com.priratra.globallibs.file.FileInfo;

public final class FileCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final BaseFileAdapter adapter;
    public final FileInfo info;

    public FileCheckListener(BaseFileAdapter adapter, FileInfo info, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (kind) {
            // Kinds 0 and 1 come from the two row types of FileListAdapter. Any other adapter
            // passed with these kinds fails the cast with ClassCastException.
            case 0: {
                FileInfo fileInfo = info;
                BaseFileAdapter listAdapter = (FileListAdapter) this.adapter;
                if (checked) {
                    // There is no duplicate check here. Binding restores the checked state while
                    // the listener is detached, so rebinding a row does not add the file a second
                    // time.
                    listAdapter.selected.add(fileInfo);
                } else {
                    listAdapter.selected.remove(fileInfo);
                }
                return;
            }
            case 1: {
                FileInfo fileInfo = info;
                BaseFileAdapter listAdapter = (FileListAdapter) this.adapter;
                if (checked) {
                    listAdapter.selected.add(fileInfo);
                } else {
                    listAdapter.selected.remove(fileInfo);
                }
                return;
            }
            // Kind 2, which ImageFileAdapter passes, lands here, and the owner must then be an
            // ImageFileAdapter.
            default: {
                FileInfo fileInfo = info;
                BaseFileAdapter imageAdapter = (ImageFileAdapter) this.adapter;
                if (checked) {
                    imageAdapter.selected.add(fileInfo);
                } else {
                    imageAdapter.selected.remove(fileInfo);
                }
                return;
            }
        }
    }
}
