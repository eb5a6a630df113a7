package app.ui.handlers;

import java.util.AbstractList;
import java.util.Iterator;

/** Read-only list: subclasses give the size and the element at an index. */
public abstract class ItemList extends AbstractList {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Iterator iterator() {
        // Iteration goes through ElementIterator, not AbstractList's own iterator.
        return new ElementIterator(this);
    }
}
