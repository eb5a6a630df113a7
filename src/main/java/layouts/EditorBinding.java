package layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ActivityEditBinding;

/**
 * Views of the editor screen (layout 2131427364), found by EditActivity and handed in here.
 * menuPanel is the popup menu that the click handlers show and hide.
 */
public final class EditorBinding extends ActivityEditBinding {
    public final TextView backButton;
    public final TextView menuButton;
    public final View divider;
    public final FrameLayout editorContainer;

    public EditorBinding(LinearLayout root, TextView backButton, TextView menuButton, ConstraintLayout menuPanel, View divider, FrameLayout editorContainer) {
        // root and menuPanel are held by the superclass binding, so menuPanel is reached through
        // it; only the other four views are kept here.
        super(root, menuPanel);
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.divider = divider;
        this.editorContainer = editorContainer;
    }
}
