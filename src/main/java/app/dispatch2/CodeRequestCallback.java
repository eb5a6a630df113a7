package app.dispatch2;

/**
 * Merged holder: as a view binding, root is the inflated root view (kind 21: a LinearLayout whose
 * nav host has id 2131231339; the two-view form: a RecyclerView that is its own root). The
 * one-argument form keeps a start-up result or connection for a later task.
 */
public final class CodeRequestCallback {
    public final int kind;
    public final Object root;
    public final Object recyclerView;
    public final Object connection;

    public CodeRequestCallback(int kind, Object root) {
        this.kind = kind;
        this.root = root;
        this.recyclerView = null;
        this.connection = null;
    }

    public CodeRequestCallback(Object root, Object recyclerView) {
        this.kind = 0;
        this.root = root;
        this.recyclerView = recyclerView;
        this.connection = null;
    }

    public CodeRequestCallback(Object connection) {
        this.kind = 1;
        this.root = null;
        this.recyclerView = null;
        this.connection = connection;
    }
}
