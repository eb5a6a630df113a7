package i3;

import app.model.ItemEntry;
import listeners.ItemViewHolder;

/** Binds one kind of list row: the row layout it inflates and how an item fills the row. */
public abstract class o_2 {

    /**
     * Layout resource inflated for every row of this kind; fixed once constructed.
     */
    public final int layoutId;

    public o_2(int layoutId) {
        this.layoutId = layoutId;
    }

    /** Fills the row held by holder with item. */
    public abstract void i(ItemViewHolder holder, ItemEntry item);
}
