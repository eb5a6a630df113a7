package androidx.recyclerview.widget;

/** Relocated ItemTouchHelper.Callback, over the app's {@link w0_2} holders. */
public abstract class x_2 extends ItemTouchHelper.Callback {

    public abstract int getMovementFlags(RecyclerView recyclerView, w0_2 viewHolder);

    public abstract boolean onMove(RecyclerView recyclerView, w0_2 viewHolder, w0_2 target);

    public abstract void onSwiped(w0_2 viewHolder, int direction);

    public void onSelectedChanged(w0_2 viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return getMovementFlags(recyclerView, (w0_2) viewHolder);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return onMove(recyclerView, (w0_2) viewHolder, (w0_2) target);
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        onSwiped((w0_2) viewHolder, direction);
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        onSelectedChanged((w0_2) viewHolder, actionState);
    }
}
