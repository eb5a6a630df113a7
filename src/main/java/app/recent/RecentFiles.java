package app.recent;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Documents opened in the editor during this run, most recent first, each as its document type and
 * address. An address opened again moves to the front; at most MAX_ENTRIES are kept.
 */
public final class RecentFiles {
    public static final int MAX_ENTRIES = 20;
    public static final ArrayList<Object[]> entries = new ArrayList<>();

    public static synchronized void add(int docType, String url) {
        if (url == null) {
            return;
        }
        // Every earlier entry with this address is removed, not just the first, before the address
        // goes to the front.
        Iterator<Object[]> it = entries.iterator();
        while (it.hasNext()) {
            if (url.equals(it.next()[1])) {
                it.remove();
            }
        }
        entries.add(0, new Object[]{Integer.valueOf(docType), url});
        // For example, adding a new address to 20 entries drops the oldest and keeps 20.
        while (entries.size() > MAX_ENTRIES) {
            entries.remove(entries.size() - 1);
        }
    }
}
