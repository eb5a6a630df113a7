package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/** Views of the picture format dialog: png and jpg rows, cancel and ok. */
public final class FormatBinding {
    public final LinearLayout root;
    public final View cancelView;
    public final View jpgLayout;
    public final View okView;
    public final View pngLayout;
    public final int kind;

    /**
     * The views come in already found. This class only holds them.
     */
    public FormatBinding(LinearLayout root, View cancelView, View jpgLayout, View okView, View pngLayout, int kind) {
        this.root = root;
        this.cancelView = cancelView;
        this.jpgLayout = jpgLayout;
        this.okView = okView;
        this.pngLayout = pngLayout;
        this.kind = kind;
    }
}
