package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Views of one inflated menu or dialog layout (document menu, sign-in, picture list); the screen
 * that inflates the layout looks the views up and fills in the ones it has.
 */
public final class DocMenuBinding {

    /**
     * Every field starts null; a layout without that view leaves it null.
     */
    public View bottomLayout;

    public View checkIcon;

    public View checkView;

    public View checkboxLayout;

    public View closeButton;

    public View codeInput;

    public View convertItem;

    public View deleteItem;

    public View dividerView;

    public View downloadItem;

    public View editItem;

    public View emailInput;

    public View headerLayout;

    public View imageAction;

    public View imageBack;

    public View imageEdit;

    public View loginButton;

    public View menuItem;

    public View pageText;

    public View pictureList;

    public View previewItem;

    public View privacyLink;

    public View recyclerView;

    public View renameItem;

    public View resendView;

    public View root;

    public View rootLayout;

    public View sendCodeButton;

    public View shareItem;

    public View submitView;

    public View termsLink;

    public View toolsLayout;
    /**
     * Unlike the other fields, title is typed as TextView.
     */
    public TextView title;

    /**
     * This returns rootLayout, not root, and both may be set.
     */
    public View getRoot() {
        return rootLayout;
    }
}
