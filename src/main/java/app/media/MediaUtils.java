package app.media;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import app.file.FileUtils;
import app.file.MediaFiles;

import compress.CompressOptions;

import java.util.ArrayList;
import java.util.List;

public final class MediaUtils {
    private MediaUtils() {
    }

    /** The picked uris of a chooser result: every ClipData item, else the data uri. */
    public static List<Uri> getUris(Intent data) {
        ArrayList<Uri> uris = new ArrayList<>();
        // A null intent gives an empty list, never null.
        if (data == null) {
            return uris;
        }
        ClipData clipData = data.getClipData();
        // Multi-select results arrive as ClipData; it takes precedence over getData, so a single
        // pick is not counted twice.
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                // Items that hold only text or an intent have no uri and are skipped.
                if (uri != null) {
                    uris.add(uri);
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** Re-encodes each image within the options' limits; the result keeps the input order. */
    public static Uri[] compress(List uris, CompressOptions options, Activity activity) {
        // Index i of the result always belongs to index i of the input.
        Uri[] results = new Uri[uris.size()];
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = (Uri) uris.get(i);
            results[i] = MediaFiles.compressImage(uri, FileUtils.getFileInfoFromUri(uri), options);
        }
        return results;
    }
}
