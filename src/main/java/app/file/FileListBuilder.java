package app.file;

import android.net.Uri;

import java.util.ArrayList;

/**
 * Builds the list of source files for a document export from a single picked file.
 */
public final class FileListBuilder {

    public static ArrayList<Uri> fromUri(Uri uri) {
        // Always a new, mutable list holding exactly this one uri, even a null one.
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(uri);
        return uris;
    }
}
