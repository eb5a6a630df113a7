/*
 * Receives one untyped list of files through a single callback.
 */
package app.file;

import java.util.ArrayList;

public interface ScanResultListener {
    void onFilesFound(ArrayList files);
}
