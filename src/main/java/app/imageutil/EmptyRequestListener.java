/*
 * Passes its id to the superclass and overrides i to ignore the holder and item it receives.
 */
package app.imageutil;

import listeners.ItemViewHolder;
import app.model.ItemEntry;

public final class EmptyRequestListener extends i3.o_2 {
    @Override
    public final void i(ItemViewHolder holder, ItemEntry item) {
    }

    public EmptyRequestListener(int id) {
        super(id);
    }
}
