package util;

import android.view.View;

/** Holder of one included entry of a screen; kind tells the entries apart, root is its view. */
public final class ResultCallback {
    public final int kind;
    public final View root;

    public ResultCallback(int kind, View root) {
        this.kind = kind;
        this.root = root;
    }
}
