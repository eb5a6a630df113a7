package app.share;

import android.view.View;

/**
 * Views of the share step: the file name field and the three picture size tabs, under the layout ids
 * save (1.0), share (0.5) and copy (0.1).
 */
public final class RequestBuilder {
    public final View root;
    public final View fileNameEdit;
    public final View copyButton;
    public final View saveButton;
    public final View shareButton;
    public final View tvScreen1;
    public final View tvScreen05;
    public final View tvScreen01;
    public final int kind;

    public RequestBuilder(View root, View fileNameEdit, View copyButton, View saveButton, View shareButton, int kind) {
        this.root = root;
        this.fileNameEdit = fileNameEdit;
        this.copyButton = copyButton;
        this.saveButton = saveButton;
        this.shareButton = shareButton;
        // The tab fields alias the buttons: tvScreen1 is saveButton, tvScreen05 shareButton,
        // tvScreen01 copyButton. A listener set through one name replaces the other's.
        this.tvScreen1 = saveButton;
        this.tvScreen05 = shareButton;
        this.tvScreen01 = copyButton;
        this.kind = kind;
    }
}
