package request;

import android.view.View;

/** Views of the delete-account screen (kind 14): back, the hint, the confirmation input and the action. */
public final class RequestBuilder {
    public final View root;
    public final View backButton;
    public final View statusBar;
    public final View hintLabel;
    public final View confirmInput;
    public final View actionButton;
    public final int kind;

    /**
     * All views are fixed at construction; root and statusBar are held alongside the views the
     * class names.
     */
    public RequestBuilder(View root, View backButton, View statusBar, View hintLabel, View confirmInput, View actionButton, int kind) {
        this.root = root;
        this.backButton = backButton;
        this.statusBar = statusBar;
        this.hintLabel = hintLabel;
        this.confirmInput = confirmInput;
        this.actionButton = actionButton;
        this.kind = kind;
    }
}
