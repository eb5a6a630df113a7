/*
 * Gives ItemTouchHelper a callback that null-checks both arguments and returns
 * makeMovementFlags(0, 0), which is 0, so no drag or swipe direction is ever enabled.
 */
package app.crop;

import androidx.recyclerview.widget.RecyclerView;

import app.checks.NullChecks;
import app.touch.ItemTouchCallback;

// Disables both dragging and swiping for every item.
public final class NoDragCallback extends ItemTouchCallback {
    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final int getMovementFlags(RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
        NullChecks.checkParameterNotNull("recyclerView", recyclerView);
        NullChecks.checkParameterNotNull("viewHolder", viewHolder);
        return androidx.recyclerview.widget.ItemTouchHelper.Callback.makeMovementFlags(0, 0);
    }
}
