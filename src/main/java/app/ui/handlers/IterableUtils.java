package app.ui.handlers;

import java.util.Collection;

public final class IterableUtils {
    private IterableUtils() {
    }

    /** The size of a collection, or the default for any other iterable. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // Same rule as CollectionUtil.sizeOrDefault; other iterables are never walked.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
