package app.stats;

import app.pdf.ProStatusHolder;
import app.recent.RecentFiles;

/**
 * Document statistics of the in-app editor.
 */
public final class DocStats {

    public static boolean isProVersion() {
        return ProStatusHolder.isProUser();
    }

    /**
     * Records that a document of docType was opened from path.
     */
    public static void report(int docType, String path) {
        // Only adds to the recent files; docType is passed on unchanged.
        RecentFiles.add(docType, path);
    }
}
