/*
 * Copies each uri into the cache, then builds a t8.a_2 on the path that FileCache.cachePathFor
 * returns for name and "zip". It sets m0, passes the copied files to it through a, and returns
 * that path. invoke binds a fresh instance carrying uris and name to the continuation via j and
 * runs m with Unit.
 */
package app.imageutil;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

public final class ZipUrisNamedCoroutine extends I7.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final String name;

    public final Uri[] uris;

    public ZipUrisNamedCoroutine(Uri[] uris, String name, G7.d_2 continuation) {
        super(2, continuation);
        this.uris = uris;
        this.name = name;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ZipUrisNamedCoroutine) j((G7.d_2) continuation, scope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final G7.d_2 j(G7.d_2 continuation, Object value) {
        // Both uris and name must be carried over, because m reads them from the new instance.
        return new ZipUrisNamedCoroutine(this.uris, this.name, continuation);
    }

    // Copies every uri into the cache and zips the copies into a cache file with the given name
    @Override
    public final Object m(Object result) {
        Uri[] uriArr = this.uris;
        ArrayList arrayList = new ArrayList(uriArr.length);
        for (Uri uri : uriArr) {
            FileCache fileCache = FileCache.INSTANCE;
            arrayList.add(new File(FileCache.copyUriToCachePath(uri)));
        }
        FileCache fileCache2 = FileCache.INSTANCE;
        String cachePathFor = FileCache.cachePathFor(this.name, "zip");
        t8.a_2 zipFile = new t8.a_2(cachePathFor);
        zipFile.m0 = true;
        zipFile.a(arrayList);
        return cachePathFor;
    }
}
