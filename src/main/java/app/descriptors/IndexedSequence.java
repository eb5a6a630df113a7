package app.descriptors;

import app.ui.handlers.ElementIterator;

import java.util.Iterator;

/** Sequence read by index, first to last. */
public interface IndexedSequence extends Iterable {
    int count();

    Object elementAt(int index);

    @Override
    default Iterator iterator() {
        // Each call returns a new iterator, so the sequence can be looped again.
        return new ElementIterator(this);
    }
}
