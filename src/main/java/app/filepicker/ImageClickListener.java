/*
 * Click handler for ImageFileAdapter rows. Kind 0 is wired to the thumbnail and any other kind to
 * the chooser area. Both end by passing the file to chooseFile, but only the chooser path changes
 * the checkbox.
 */
package app.filepicker;

import android.view.View;
import android.widget.CheckBox;

import com.priratra.globallibs.file.FileInfo;

public final class ImageClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final ImageFileAdapter owner;
    public final CheckBox checkBox;
    public final FileInfo info;

    public ImageClickListener(ImageFileAdapter owner, CheckBox checkBox, FileInfo info, int kind) {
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
                CheckBox checkBox = this.checkBox;
                // Toggled twice, so the check state ends up unchanged.
                checkBox.toggle();
                checkBox.toggle();
                adapter.chooseFile(info);
                return;
            }
            default: {
                BaseFileAdapter adapter = this.owner;
                // The single toggle fires FileCheckListener when multi-select is on, so selected
                // changes before chooseFile runs.
                checkBox.toggle();
                adapter.chooseFile(info);
                return;
            }
        }
    }
}
