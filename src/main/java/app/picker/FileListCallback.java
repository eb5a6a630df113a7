package app.picker;

import android.net.Uri;

/** Told when the user removes a picked file from the list, with the uris that are left. */
public interface FileListCallback {
    /**
     * This is called after the row is already removed, so fileUris no longer holds the removed
     * file.
     */
    void onFilesChanged(Uri[] fileUris);
}
