package app.preview;

/**
 * Views of a page with a status text and a list; the list is also named requestList and
 * recyclerView. kind names the layout it was bound from.
 */
public final class ImportBinding {
    public final Object root;
    public final Object statusView;
    public final Object listView;
    public final Object requestList;
    public final android.view.View recyclerView;
    /** The status text, under the name the PDF preview uses for its empty-list text. */
    public final android.view.View emptyView;
    public final int kind;

    public ImportBinding(Object root, Object statusView, Object listView, int kind) {
        this.root = root;
        this.statusView = statusView;
        this.listView = listView;
        this.requestList = listView;
        // These casts throw ClassCastException when listView or statusView is not a View, even
        // though the other fields accept any Object.
        this.recyclerView = (android.view.View) listView;
        this.emptyView = (android.view.View) statusView;
        this.kind = kind;
    }
}
