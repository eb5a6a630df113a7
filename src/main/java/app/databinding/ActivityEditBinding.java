package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the editor screen that its handlers use: the root and the popup menu panel.
 */
public class ActivityEditBinding {
    public final View root;
    public final ConstraintLayout menuPanel;

    /**
     * Stores the given views as they are; nothing here checks for null.
     */
    public ActivityEditBinding(View root, ConstraintLayout menuPanel) {
        this.root = root;
        this.menuPanel = menuPanel;
    }
}
