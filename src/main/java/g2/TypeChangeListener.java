package g2;

import U5.FileTypes;

import app.dialog2.FolderPickerDialog;
import app.filepicker.BaseFileAdapter;

/**
 * Told the file type tab the user chose; kind 5 filters a FolderPickerDialog's list by that type
 * (9999 = recent files of every type, 0 = the picker's only type) and loads it again.
 */
public final class TypeChangeListener {
    public final int kind;
    public final Object target;

    public TypeChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onTypeChanged(int type) {
        switch (this.kind) {
            case 5:
            // Every kind takes this path, so target must always be a FolderPickerDialog.
            default: {
                FolderPickerDialog dialog = (FolderPickerDialog) this.target;
                dialog.selectedType = type;
                BaseFileAdapter adapter = dialog.adapter;
                // 9999 and 0 fall back to the dialog's own extensions; any other type is looked up
                // alone.
                adapter.extensions = (type == 9999 || type == 0) ? dialog.extensions : FileTypes.getExtensions(new int[]{type});
                adapter.applyFilter();
                // The recent tab only lists files of the last 90 days, so the files are queried again.
                dialog.openStorage(dialog.storageTabs.selected);
            }
        }
    }
}
