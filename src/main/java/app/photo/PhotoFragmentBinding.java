package app.photo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the picture step of PDF creation (fragment_photo), found by PdfPhotoFragment.
 */
public final class PhotoFragmentBinding extends app.ui.binding.PhotoBinding {
    /**
     * This is held as a View, but the constructor only accepts the FrameLayout at the root of
     * fragment_photo.
     */
    public final View root;
    public final LinearLayout albumContainer;
    public final ImageView cameraButton;
    public final LinearLayout cameraContainer;
    public final LinearLayout emptyList;
    public final TextView instructionText;
    public final RecyclerView photoList;

    public PhotoFragmentBinding(FrameLayout root, LinearLayout albumContainer, ImageView cameraButton, LinearLayout cameraContainer, LinearLayout emptyList, TextView instructionText, RecyclerView photoList) {
        // The base binding gets the same root, empty-list view and list. Code that holds only the
        // base type therefore works on these very views.
        super(root, emptyList, photoList);
        this.root = root;
        this.albumContainer = albumContainer;
        this.cameraButton = cameraButton;
        this.cameraContainer = cameraContainer;
        this.emptyList = emptyList;
        this.instructionText = instructionText;
        this.photoList = photoList;
    }
}
