/*
 * Click handler for the rows of a FileListAdapter built with viewType 0. Every kind runs the same
 * steps: toggle the row checkbox, then pass the file to chooseFile. kind only records which view
 * was tapped.
 */
package app.filepicker;

import android.view.View;
import android.widget.CheckBox;

import com.priratra.globallibs.file.FileInfo;

public final class FileRowClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final FileListAdapter owner;
    public final CheckBox checkBox;
    public final FileInfo info;

    public FileRowClickListener(FileListAdapter owner, CheckBox checkBox, FileInfo info, int kind) {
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
                // Toggling first means a multi-select checkbox updates selected through
                // FileCheckListener before chooseFile runs. In single-pick mode, chooseFile then
                // delivers the file at once.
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
