package app.sequences;

import app.ui.handlers.ElementIterator;

import java.util.Iterator;

/** The elements of source after the first count. */
public final class DropIterable implements Iterable {
    public final Iterable source;
    public final int count;

    public DropIterable(Iterable source, int count) {
        this.source = source;
        this.count = count;
    }

    @Override
    public final Iterator iterator() {
        // Each call starts a new iterator, so the elements can be walked more than once.
        return new ElementIterator(this);
    }
}
