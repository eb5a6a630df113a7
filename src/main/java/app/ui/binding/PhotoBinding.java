package app.ui.binding;

import android.view.View;

import com.velritec.pdf.R;

/**
 * Views of the picture step that its update handler toggles: the list or its empty state, the
 * options of layout modes 7 to 9, and the single preview image or its placeholder.
 */
public class PhotoBinding {
    public final View emptyLayout;
    public final View recyclerView;
    public final View optionsLayout;
    public final View previewImage;
    public final View placeholderLayout;

    /**
     * root itself is not kept; it serves only for the lookups below.
     */
    public PhotoBinding(View root, View emptyLayout, View recyclerView) {
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        // A missing id leaves the field null.
        this.optionsLayout = root.findViewById(R.id.photo_options_layout);
        this.previewImage = root.findViewById(R.id.photo_preview_image);
        this.placeholderLayout = root.findViewById(R.id.photo_placeholder_layout);
    }
}
