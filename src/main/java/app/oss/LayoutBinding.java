package app.oss;

import android.view.View;

/**
 * Views of a page with a back button, a text and a detail view; kind names the layout it was bound
 * from (8 = web page, 9 = article).
 */
public final class LayoutBinding {
    public final View root;
    public final View backView;
    public final View textView;
    public final View detailView;
    /**
     * Both layouts share this set of views; kind is the only way to tell them apart.
     */
    public final int kind;

    public LayoutBinding(View root, View backView, View textView, View detailView, int kind) {
        this.root = root;
        this.backView = backView;
        this.textView = textView;
        this.detailView = detailView;
        this.kind = kind;
    }
}
