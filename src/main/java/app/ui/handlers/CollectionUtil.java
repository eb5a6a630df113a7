package app.ui.handlers;

import java.util.Collection;

public final class CollectionUtil {
    /** The size of a collection, or defaultSize for other iterables. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        // Other iterables are never walked; for example, a Set of 3 gives 3.
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
