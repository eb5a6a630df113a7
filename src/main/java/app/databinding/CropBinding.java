package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Views of the login sheet: title, close, Google sign-in, e-mail login, consent check box, user
 * agreement and privacy policy links.
 */
public final class CropBinding {
    public final LinearLayout root;
    public final View firstText;
    public final View firstImage;
    public final View container;
    public final View secondText;
    public final View secondImage;
    public final View thirdText;
    public final View fourthText;
    /** The consent check box (secondImage), selected while the user agrees. */
    public final View mainView;

    /**
     * Parameter order differs from field order, so pass the views in exactly this order: root
     * first, then secondText.
     */
    public CropBinding(LinearLayout root, View secondText, View firstImage, View secondImage, View thirdText,
            View container, View fourthText, View firstText) {
        this.root = root;
        this.secondText = secondText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdText = thirdText;
        this.container = container;
        this.fourthText = fourthText;
        this.firstText = firstText;
        // mainView is the same object as secondImage, not a separate view.
        this.mainView = secondImage;
    }
}
