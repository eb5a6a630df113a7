/*
 * Static helpers for local media: they sort a path or URL into integer codes by extension, build
 * content Uris for files, read EXIF rotation, list external files by extension through MediaStore,
 * and shrink and re-encode images. compressImage combines most of them. It reads the image bounds,
 * sizes the output with calcDstSize, picks a power-of-two sample size, and applies the angle from
 * getExifRotation. It then writes a random cache file whose Uri comes from getUriForFile. Android
 * access goes through the shared AppContext objects.
 */
package app.file;

import core.AppContext;

import doc.DocTypes;

import logging.AppLog;
import exif.ExifHelper;

import androidx.core.content.FileProvider;

import compress.CompressOptions;

import com.priratra.globallibs.file.FileInfo;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public abstract class MediaFiles {
    /**
     * Only the row id is fetched; queryFilesByExtension resolves all other details per row through
     * FileUtils.getFileInfoFromUri.
     */
    public static final String[] idProjection = new String[]{"_id"};
    public static boolean enabled = false;

    /**
     * API 23 and below get a plain file Uri; newer versions get a FileProvider Uri whose authority
     * is AppContext.appKey plus a fixed suffix.
     */
    public static Uri getUriForFile(File file) {
        if (Build.VERSION.SDK_INT <= 23) {
            return Uri.fromFile(file);
        }
        return FileProvider.getUriForFile(AppContext.app, AppContext.appKey + ".velritec3libs.fileprovider", file);
    }

    /**
     * Parses the URL to use only its path part; if the string is not a valid URL, the raw string
     * is treated as the path. Groups are tested in order and the first match wins, so an extension
     * in several groups gets the earliest code. No match, or no FileInfo, gives -1.
     */
    public static int getMediaType(String url) {
        FileInfo fi;
        try {
            fi = FileUtils.getFileInfoFromPath(new URL(url).getPath());
        } catch (MalformedURLException e) {
            fi = FileUtils.getFileInfoFromPath(url);
        }
        if (fi == null) {
            return -1;
        }
        if (DocTypes.containsExt(fi.fileExt, DocTypes.groupA)) {
            return 0;
        }
        if (DocTypes.containsExt(fi.fileExt, DocTypes.groupB)) {
            return 1;
        }
        if (DocTypes.containsExt(fi.fileExt, DocTypes.groupC)) {
            return 2;
        }
        if (DocTypes.containsExt(fi.fileExt, DocTypes.groupE)) {
            return 0;
        }
        if (DocTypes.containsExt(fi.fileExt, DocTypes.groupD)) {
            return 7;
        }
        return -1;
    }

    /**
     * Turns the EXIF Orientation tag into clockwise degrees: 3 gives 180, 6 gives 90, 8 gives 270,
     * and any other value, including the default 1, gives 0.
     */
    public static int getExifRotation(Uri uri) {
        int ret = 0;
        if (Build.VERSION.SDK_INT <= 24) {
            return 0;
        }
        try {
            InputStream input = AppContext.app.getContentResolver().openInputStream(uri);
            int ori = ExifHelper.readExif(input).getAttributeInt("Orientation", 1);
            switch (ori) {
                case 3:
                    ret = 180;
                    break;
                case 6:
                    ret = 90;
                    break;
                case 8:
                    ret = 270;
                    break;
            }
            // If close throws, the mapped angle is still returned, because ret was already set.
            input.close();
            return ret;
        } catch (IOException e) {
            AppLog.error(e);
            return ret;
        }
    }

    /**
     * Returns FileInfo entries for external-storage files whose _data path ends in one of the
     * given extensions, newest modification first. Example: {"pdf","txt"} yields "_data LIKE ?  OR
     * _data LIKE ? " with args "%.pdf" and "%.txt".
     */
    public static ArrayList queryFilesByExtension(String[] exts, long modifiedAfter) {
        ContentResolver resolver = AppContext.ctx.getContentResolver();
        Uri urlFiles = MediaStore.Files.getContentUri("external");
        StringBuilder sb = new StringBuilder();
        String[] likeArgs = new String[exts.length];
        for (int i = 0; i < exts.length; i++) {
            String ext = exts[i];
            sb.append("_data LIKE ? ");
            likeArgs[i] = "%." + ext;
            if (i < exts.length - 1) {
                sb.append(" OR ");
            }
        }
        String searchStr = sb.toString();
        // A positive modifiedAfter is compared directly against the date_modified column; zero or
        // negative applies no date filter.
        if (modifiedAfter > 0) {
            searchStr = "(" + searchStr + ") AND (date_modified > " + modifiedAfter + ")";
        }
        AppLog.debug(null, "filedir = " + urlFiles);
        AppLog.debug(null, "searchStr = " + searchStr);
        ArrayList files = new ArrayList();
        Cursor cursor = resolver.query(urlFiles, idProjection, searchStr, likeArgs, "date_modified DESC");
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return files;
        }
        // Any failure while reading a row closes the cursor and is rethrown, so no list is
        // returned.
        while (cursor.moveToNext()) {
            try {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                Uri uri = ContentUris.withAppendedId(urlFiles, id);
                FileInfo fi = FileUtils.getFileInfoFromUri(uri);
                AppLog.debug(null, fi.getNameWithSuffix(null));
                files.add(fi);
            } catch (Throwable th) {
                try {
                    cursor.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
        }
        cursor.close();
        return files;
    }

    /**
     * Returns a new cache Uri holding the resized, rotated, re-encoded image, or the input uri
     * when no work is done or an IOException occurs. Any other failure, such as an undecodable
     * image, is thrown after input is closed and the bitmap recycled.
     */
    public static Uri compressImage(Uri uri, FileInfo fileInfo, CompressOptions opts) {
        InputStream input = null;
        Bitmap b = null;
        BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
        try {
            // The bounds-only decode reads width and height without allocating pixels; this stream
            // is separate because the real decode needs one from the start.
            InputStream boundsInput = AppContext.app.getContentResolver().openInputStream(uri);
            bmpFactoryOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(boundsInput, null, bmpFactoryOptions);
            boundsInput.close();
        } catch (IOException e) {
            AppLog.error(e);
        }
        int width = bmpFactoryOptions.outWidth;
        int height = bmpFactoryOptions.outHeight;
        if (opts.maxWidth < width || height > 0 || opts.quality != 100) {
            try {
                input = AppContext.app.getContentResolver().openInputStream(uri);
                // Example: 4000x3000 with maxWidth 1000 gives a 1000x750 target.
                int[] dst = {width, height};
                calcDstSize(width, height, opts.maxWidth, dst);
                int dstWidth = dst[0];
                int dstHeight = dst[1];
                BitmapFactory.Options options = new BitmapFactory.Options();
                int inSampleSize = bmpFactoryOptions.outHeight;
                int outWidth = bmpFactoryOptions.outWidth;
                int nWidthRatio = 1;
                // Tracing 4000x3000 to 1000x750: the half sizes are 1500 and 2000, ratio 1 passes,
                // ratio 2 gives 750 and 1000, which are not strictly greater, so the sample size
                // is 2 and the decode is about 2000x1500.
                if (inSampleSize > dstHeight || outWidth > dstWidth) {
                    int nHeightRatio = inSampleSize / 2;
                    int nWidthRatio2 = outWidth / 2;
                    // Doubles the sample size while both half dimensions still exceed the target.
                    while (nHeightRatio / nWidthRatio > dstHeight && nWidthRatio2 / nWidthRatio > dstWidth) {
                        nWidthRatio *= 2;
                    }
                }
                options.inSampleSize = nWidthRatio;
                options.inJustDecodeBounds = false;
                // Rotation is read through its own stream before decoding, so it does not consume
                // input.
                int rotate = getExifRotation(uri);
                b = BitmapFactory.decodeStream(input, null, options);
                if (b == null) {
                    throw new IllegalArgumentException("decodeStream failed");
                }
                Matrix m = new Matrix();
                int sourceWidth = b.getWidth();
                int sourceHeight = b.getHeight();
                // The sampled decode is only approximate, so the matrix scales it to exactly the
                // target size; in the example a 2000x1500 bitmap scales by 0.5 on each axis.
                if (sourceWidth != dstWidth || sourceHeight != dstHeight) {
                    m.setScale((float) dstWidth / sourceWidth, (float) dstHeight / sourceHeight);
                }
                // Rotation is applied after scaling, so a 90-degree image comes out as 750x1000.
                m.postRotate(rotate);
                b = Bitmap.createBitmap(b, 0, 0, sourceWidth, sourceHeight, m, true);
                // The file extension follows the source MIME type: gif and png keep their own,
                // anything else, including a null type, becomes jpg.
                String ext = "jpg";
                String mimeType = fileInfo.mimeType;
                if (mimeType != null) {
                    if (mimeType.equals("image/gif")) {
                        ext = "gif";
                    } else if (mimeType.equals("image/png")) {
                        ext = "png";
                    }
                }
                Uri dstUri = getUriForFile(FileUtils.createRandomCacheFile(ext));
                OutputStream output = AppContext.app.getContentResolver().openOutputStream(dstUri);
                try {
                    String formatMime = fileInfo.mimeType;
                    // Only PNG gets its own encoder; every other type, gif included, is written as
                    // JPEG at opts.quality.
                    Bitmap.CompressFormat cf = Bitmap.CompressFormat.JPEG;
                    if (formatMime != null) {
                        if (formatMime.equals("image/jpeg")) {
                            cf = Bitmap.CompressFormat.JPEG;
                        } else if (formatMime.equals("image/png")) {
                            cf = Bitmap.CompressFormat.PNG;
                        }
                    }
                    b.compress(cf, opts.quality, output);
                } catch (Throwable th) {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                if (output != null) {
                    output.close();
                }
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e2) {
                        AppLog.error(e2);
                    }
                }
                if (b != null && !b.isRecycled()) {
                    b.recycle();
                }
                return dstUri;
            } catch (IOException e) {
                AppLog.error(e);
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e2) {
                        AppLog.error(e2);
                    }
                }
                if (b != null && !b.isRecycled()) {
                    b.recycle();
                }
                return uri;
            } catch (Throwable th) {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e2) {
                        AppLog.error(e2);
                    }
                }
                if (b != null && !b.isRecycled()) {
                    b.recycle();
                }
                throw th;
            }
        }
        // Reached when the gate check fails; the original uri is returned and nothing is written.
        return uri;
    }

    /**
     * Keeps the aspect ratio while capping the width at maxWidth; a width already within the cap
     * passes through unchanged.
     */
    private static void calcDstSize(int width, int height, int maxWidth, int[] dst) {
        int dstWidth = width;
        int dstHeight = height;
        if (maxWidth < dstWidth) {
            // Computed in float and then truncated, e.g. 1000/4000 * 3000 = 750.
            dstHeight = (int) ((float) maxWidth / width * dstHeight);
            dstWidth = maxWidth;
        }
        dst[0] = dstWidth;
        dst[1] = dstHeight;
    }
}
