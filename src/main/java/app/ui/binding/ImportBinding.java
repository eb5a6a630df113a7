package app.ui.binding;

import android.widget.LinearLayout;

/** Views of the options dialog of a picture list: save pictures, add photos, print. */
public final class ImportBinding {
    public final LinearLayout root;
    public final LinearLayout saveImageLayout;
    public final LinearLayout addPhotoLayout;
    public final LinearLayout printLayout;

    /**
     * The fields are final, so the binding stays tied to one inflated dialog.
     */
    public ImportBinding(LinearLayout root, LinearLayout saveImageLayout, LinearLayout addPhotoLayout, LinearLayout printLayout) {
        this.root = root;
        this.saveImageLayout = saveImageLayout;
        this.addPhotoLayout = addPhotoLayout;
        this.printLayout = printLayout;
    }
}
