package app.touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingViewHolder;

import java.util.List;

/**
 * Item touch callback of the binding lists: rows can be dragged in every direction, not swiped;
 * a drag moves the row and then reports the move through
 * {@link #onMove(BindingViewHolder, BindingViewHolder)}, which moves the host's lists (the adapter
 * shows the host's own list, so it is moved there once).
 */
public class ItemTouchCallback extends androidx.recyclerview.widget.ItemTouchHelper.Callback {

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
            return false;
        }
        adapter.notifyItemMoved(from, to);
        if (viewHolder instanceof BindingViewHolder && target instanceof BindingViewHolder) {
            onMove((BindingViewHolder) viewHolder, (BindingViewHolder) target);
        }
        return true;
    }

    /** Called after a row was dragged onto the target's place. */
    public void onMove(BindingViewHolder holder, BindingViewHolder target) {
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        RecyclerView.Adapter adapter = viewHolder.getBindingAdapter();
        int position = viewHolder.getAdapterPosition();
        if (adapter == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        List models = modelsOf(adapter);
        if (models != null && position < models.size()) {
            models.remove(position);
        }
        adapter.notifyItemRemoved(position);
    }

    private static List modelsOf(RecyclerView.Adapter adapter) {
        if (adapter instanceof com.drake.brv.BindingAdapter) {
            return ((com.drake.brv.BindingAdapter) adapter).getModels();
        }
        if (adapter instanceof H2.f_2) {
            return ((H2.f_2) adapter).getModels();
        }
        return null;
    }
}
