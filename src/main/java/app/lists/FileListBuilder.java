package app.lists;

import java.util.Collections;
import java.util.List;

public final class FileListBuilder {
    /** A read-only list holding just the element. */
    public static List of(Object element) {
        // Fixed size: add, remove and set throw UnsupportedOperationException; a null element is
        // allowed.
        return Collections.singletonList(element);
    }
}
