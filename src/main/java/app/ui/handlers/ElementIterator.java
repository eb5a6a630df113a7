/*
 * Read-only iterator over four kinds of source, picked by the constructor and stored in kind. Kind
 * 0 walks an ItemList by index, 1 walks an array, 2 yields another iterator's elements after
 * skipping a leading count, and 3 walks an IndexedSequence front to back by counting down. hasNext
 * and next switch on kind, and position has a different meaning in each case; remove always
 * throws.
 */
package app.ui.handlers;

import app.lang.NullChecks;

import kotlin.jvm.internal.markers.KMappedMarker;

import app.sequences.DropIterable;

import app.descriptors.IndexedSequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ElementIterator implements Iterator, KMappedMarker {
    public final int kind;
    public final Object source;
    /**
     * Next index for kinds 0 and 1, elements still to skip for kind 2, and elements still to
     * return for kind 3.
     */
    public int position;

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.position < ((ItemList) this.source).getSize();
            case 1:
                if (this.position < ((Object[]) this.source).length) {
                    return true;
                }
                return false;
            case 2:
                // Skips the remaining elements to drop before checking.
                while (this.position > 0 && ((Iterator) this.source).hasNext()) {
                    ((Iterator) this.source).next();
                    this.position--;
                }
                return ((Iterator) this.source).hasNext();
            // Any kind above 2, which only the IndexedSequence constructor sets; true while
            // elements remain to be returned.
            default:
                int i = this.position;
                return i > 0;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (hasNext()) {
                    int i = this.position;
                    this.position = i + 1;
                    return ((ItemList) this.source).get(i);
                }
                throw new NoSuchElementException();
            case 1:
                // position is advanced before indexing, so past the end the catch rolls it back.
                // With length 2 and position 2, index 2 throws, position returns to 2, and
                // NoSuchElementException is thrown.
                try {
                    Object[] objArr = (Object[]) this.source;
                    int i2 = this.position;
                    this.position = i2 + 1;
                    return objArr[i2];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.position--;
                    throw new NoSuchElementException(e.getMessage());
                }
            // Skipping happens in whichever of hasNext or next is called first and leaves position
            // at 0, so it runs only once. With a count of 2 over a, b, c, the first next skips a
            // and b and returns c.
            case 2:
                while (this.position > 0 && ((Iterator) this.source).hasNext()) {
                    ((Iterator) this.source).next();
                    this.position--;
                }
                return ((Iterator) this.source).next();
            default:
                IndexedSequence indexedSequence = (IndexedSequence) this.source;
                int i3 = this.position;
                this.position = i3 - 1;
                // count minus the remaining number gives the index. With count 3, successive calls
                // read elements 0, 1 and 2 as position falls from 3 to 0.
                return indexedSequence.elementAt(indexedSequence.count() - i3);
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public ElementIterator(Object[] array) {
        this.kind = 1;
        NullChecks.checkNotNullParameter("array", array);
        this.source = array;
    }

    public ElementIterator(ItemList list) {
        this.kind = 0;
        this.source = list;
    }

    public ElementIterator(IndexedSequence sequence) {
        this.kind = 3;
        this.source = sequence;
        this.position = sequence.count();
    }

    public ElementIterator(DropIterable sequence) {
        this.kind = 2;
        // The source iterator is taken once here; dropping is put off until the first hasNext or
        // next.
        this.source = sequence.source.iterator();
        this.position = sequence.count;
    }
}
