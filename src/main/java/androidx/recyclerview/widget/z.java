package androidx.recyclerview.widget;

/** Relocated ItemTouchHelper: a = attachToRecyclerView. */
public class z extends ItemTouchHelper {
    public z(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
