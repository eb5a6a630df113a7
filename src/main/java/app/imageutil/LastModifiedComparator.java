/*
 * Compares DocBean entries by the modification time of their file, the second against the first.
 */
package app.imageutil;

import app.doc.DocBean;

import java.util.Comparator;

public final class LastModifiedComparator implements Comparator {

    // Newest file first
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        Long secondModified = Long.valueOf(((DocBean) second).file.lastModified());
        Long firstModified = Long.valueOf(((DocBean) first).file.lastModified());
        // With times 1000 and 2000, 2000.compareTo(1000) is positive, so the older entry sorts
        // later. A missing file reports 0 and sorts after any file with a positive time.
        return secondModified == firstModified ? 0 : secondModified.compareTo(firstModified);
    }
}
