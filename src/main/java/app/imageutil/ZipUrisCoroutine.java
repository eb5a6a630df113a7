/*
 * Coroutine body that copies each uri to a cache path with FileCache.copyUriToCachePath and gets a
 * fresh "zip" path from FileCache.newCachePath. It then passes the list of copies to a on a t8.a_2
 * built for that path, with m0 set, and returns the path. invoke binds a new instance to the
 * continuation through j and runs m with Unit.
 */
package app.imageutil;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

public final class ZipUrisCoroutine extends I7.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Uri[] uris;

    public ZipUrisCoroutine(Uri[] uris, G7.d_2 continuation) {
        super(2, continuation);
        this.uris = uris;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ZipUrisCoroutine) j((G7.d_2) continuation, scope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final G7.d_2 j(G7.d_2 continuation, Object value) {
        return new ZipUrisCoroutine(this.uris, continuation);
    }

    // Copies every uri into the cache and zips the copies into a new cache file
    @Override
    public final Object m(Object result) {
        Uri[] uriArr = this.uris;
        // The list is presized to the uri count; an empty array gives an empty list.
        ArrayList arrayList = new ArrayList(uriArr.length);
        for (Uri uri : uriArr) {
            FileCache fileCache = FileCache.INSTANCE;
            arrayList.add(new File(FileCache.copyUriToCachePath(uri)));
        }
        FileCache fileCache2 = FileCache.INSTANCE;
        String newCachePath = FileCache.newCachePath("zip");
        t8.a_2 zipFile = new t8.a_2(newCachePath);
        zipFile.m0 = true;
        zipFile.a(arrayList);
        return newCachePath;
    }
}
