/*
 * Click handler for the rows of a FileListAdapter built with any viewType other than 0. Each kind
 * toggles the row checkbox and then passes the file to chooseFile; kind only tells apart the name,
 * name row and chooser views.
 */
package app.filepicker;

import android.view.View;
import android.widget.CheckBox;

import com.priratra.globallibs.file.FileInfo;

public final class GridRowClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final FileListAdapter owner;
    public final CheckBox checkBox;
    public final FileInfo info;

    public GridRowClickListener(FileListAdapter owner, CheckBox checkBox, FileInfo info, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.checkBox = checkBox;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BaseFileAdapter adapter = this.owner;
                // The toggle comes first so that, with multi-select on, FileCheckListener updates
                // selected before chooseFile is called.
                checkBox.toggle();
                adapter.chooseFile(info);
                return;
            }
            case 1: {
                BaseFileAdapter adapter = this.owner;
                checkBox.toggle();
                adapter.chooseFile(info);
                return;
            }
            default: {
                BaseFileAdapter adapter = this.owner;
                checkBox.toggle();
                adapter.chooseFile(info);
                return;
            }
        }
    }
}
