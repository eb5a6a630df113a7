/*
 * Coroutine body that decodes the image at uri through Glide, writes it as a quality-100 JPEG into
 * a newly created cache file, and returns that file's Uri. It returns null when loading, file
 * creation or writing fails. invoke builds a fresh instance bound to the given continuation via j
 * and runs m on it with Unit.
 */
package app.imageutil;

import app.core.AppContext;
import app.file.FileUtils;
import app.io.Closer;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

public final class BitmapSaveCoroutine extends I7.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Uri uri;

    public BitmapSaveCoroutine(Uri uri, G7.d_2 continuation) {
        super(2, continuation);
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BitmapSaveCoroutine) j((G7.d_2) continuation, scope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final G7.d_2 j(G7.d_2 continuation, Object value) {
        return new BitmapSaveCoroutine(this.uri, continuation);
    }

    // Loads the image synchronously and stores it as a JPEG in a new cache file
    @Override
    public final Object m(Object result) {
        Bitmap bitmap;
        File file;
        FileOutputStream fileOutputStream;
        try {
            com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(AppContext.context).asBitmap().load(this.uri);
            com.bumptech.glide.request.FutureTarget futureTarget = requestBuilder.submit();
            // get() blocks the calling thread until Glide finishes the load, so m has to run off
            // the main thread.
            bitmap = (Bitmap) futureTarget.get();
            FileCache fileCache = FileCache.INSTANCE;
            file = FileUtils.createRandomCacheFile("jpg");
            fileOutputStream = new FileOutputStream(file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
        } catch (Throwable cause) {
            // The stream is closed with the write failure as its cause and the failure is
            // rethrown. The catch turns any Exception into a null result, but an Error passes
            // through.
            try {
                Closer.closeFinally(fileOutputStream, cause);
                throw cause;
            } catch (Exception e2) {
                e2.printStackTrace();
                return null;
            }
        }
        try {
            fileOutputStream.close();
            if (file != null) {
                return Uri.fromFile(file);
            }
            return null;
        } catch (Exception e3) {
            e3.printStackTrace();
            return null;
        }
    }
}
