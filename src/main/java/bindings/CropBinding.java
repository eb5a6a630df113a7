package bindings;

import android.view.View;

/**
 * Views of the customer service screen: the hint, back button, feedback entry, question list,
 * chat entries, the service header and its name.
 */
public final class CropBinding {
    public final View root;
    public final View hintText;
    public final View backButton;
    public final View entryLayout;
    public final View messageList;
    public final View itemLayout;
    public final View panelLayout;
    public final View serviceLayout;
    public final View serviceNameText;

    /**
     * All parameters are of type View, so the compiler cannot catch two swapped arguments; their
     * order must match the fields. Each view is taken as given and may be null.
     */
    public CropBinding(View root, View hintText, View backButton, View entryLayout, View messageList,
            View itemLayout, View panelLayout, View serviceLayout, View serviceNameText) {
        this.root = root;
        this.hintText = hintText;
        this.backButton = backButton;
        this.entryLayout = entryLayout;
        this.messageList = messageList;
        this.itemLayout = itemLayout;
        this.panelLayout = panelLayout;
        this.serviceLayout = serviceLayout;
        this.serviceNameText = serviceNameText;
    }
}
