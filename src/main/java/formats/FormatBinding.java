package formats;

import android.view.View;

/** Views of a screen with a picture row, back and submit (kind 8: the feedback screen). */
public final class FormatBinding {
    public final View root;
    public final View imageList;
    public final View backButton;
    public final View submitButton;
    public final View statusBar;
    public final int kind;

    /**
     * Views are stored as given, with no null check. kind only tags the screen, 8 being feedback.
     */
    public FormatBinding(View root, View imageList, View backButton, View submitButton, View statusBar, int kind) {
        this.root = root;
        this.imageList = imageList;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.statusBar = statusBar;
        this.kind = kind;
    }
}
