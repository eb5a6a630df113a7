package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import me.pqpo.smartcropperlib.view.CropImageView;

/**
 * View binding of the crop screens. The crop slot holds the crop view on the single-picture
 * screen and the picture list on the multi-picture screen.
 */
public final class CropBinding {
    public final LinearLayout root;
    public final LinearLayout llContainer;
    public final ImageView ivTitle;
    public final View cropView;
    /** The crop slot when it is a crop view, otherwise null. */
    public final CropImageView cropImageView;
    /** The crop slot when it is the picture list, otherwise null. */
    public final RecyclerView cropList;
    public final LinearLayout llRotate;
    public final ImageView ivSmart;
    public final LinearLayout llOk;
    public final View bottomBar;
    /** The crop slot, under the name the list observer uses. */
    public final View mainView;

    /**
     * A null cropView leaves both typed fields null.
     */
    public CropBinding(LinearLayout root, LinearLayout llContainer, ImageView ivTitle, View cropView, LinearLayout llRotate, ImageView ivSmart, LinearLayout llOk, View bottomBar) {
        this.root = root;
        this.llContainer = llContainer;
        this.ivTitle = ivTitle;
        this.cropView = cropView;
        // At most one of cropImageView and cropList is set. Both are null when the slot holds
        // another kind of view.
        this.cropImageView = cropView instanceof CropImageView ? (CropImageView) cropView : null;
        this.cropList = cropView instanceof RecyclerView ? (RecyclerView) cropView : null;
        this.llRotate = llRotate;
        this.ivSmart = ivSmart;
        this.llOk = llOk;
        this.bottomBar = bottomBar;
        // mainView and cropView always refer to the same view.
        this.mainView = cropView;
    }
}
