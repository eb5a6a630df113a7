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
    public final Object recyclerView;
    public final int kind;

    public ImportBinding(Object root, Object statusView, Object listView, int kind) {
        this.root = root;
        this.statusView = statusView;
        this.listView = listView;
        this.requestList = listView;
        this.recyclerView = listView;
        this.kind = kind;
    }
}
