package picker;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import logging.AppLog;
import media.CompressOptions;

/** Reads the pictures a picker returned and shrinks them for upload. */
public final class FilePicker {
    private FilePicker() {
    }

    /** The picked content URIs: the single data URI or every item of the clip data. */
    public static List<Uri> getPickedItems(Intent data) {
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /**
     * Writes each picture as a JPEG no larger than maxSize on its longest side into the cache
     * folder and returns the file URIs; a picture that cannot be read keeps its original URI.
     */
    public static Uri[] toUris(List<?> items, CompressOptions options, Context context) {
        Uri[] result = new Uri[items.size()];
        for (int i = 0; i < items.size(); i++) {
            // Each item must be a Uri, or ClassCastException is thrown. Only IOException is
            // caught; other failures propagate.
            Uri uri = (Uri) items.get(i);
            Uri compressed = null;
            try {
                compressed = compress(context, uri, options, i);
            } catch (IOException e) {
                AppLog.logException(e);
            }
            // The result keeps the order and length of items.
            result[i] = compressed != null ? compressed : uri;
        }
        return result;
    }

    private static Uri compress(Context context, Uri uri, CompressOptions options, int index) throws IOException {
        // The first pass reads only the size, without decoding pixels; it consumes the stream, so
        // a second one is opened for decoding.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        // When the size could not be read, this returns null and the original URI is kept.
        if (longest <= 0) {
            return null;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        int sample = 1;
        // Finds the largest power-of-two sample that keeps the longest side at or above maxSize.
        // With maxSize 1000, 4000 gives 4 (1000) and 3000 gives 2 (1500, scaled below). A maxSize
        // of 0 or less means no reduction.
        while (options.maxSize > 0 && longest / (sample * 2) >= options.maxSize) {
            sample *= 2;
        }
        decode.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, decode);
        }
        if (bitmap == null) {
            return null;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // The sampled picture is still at least maxSize, so this only shrinks the long side to
        // exactly maxSize.
        if (options.maxSize > 0 && side > options.maxSize) {
            float scale = options.maxSize / (float) side;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        // The time and index keep files written in one call apart.
        File out = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            // A quality of 0 or less falls back to 80.
            bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality > 0 ? options.quality : 80, os);
        } finally {
            bitmap.recycle();
        }
        return Uri.fromFile(out);
    }
}
