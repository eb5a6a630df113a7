package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Relocated local content uri fetcher: kind 0 opens a file descriptor, kind 1 a stream. */
public class a_2 extends LocalUriFetcher<Object> {
    private final int kind;

    public a_2(ContentResolver contentResolver, Uri uri, int kind) {
        super(contentResolver, uri);
        this.kind = kind;
    }

    @Override
    protected Object loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        // Opened read-only; ContentResolver can return null instead of throwing.
        Object resource = this.kind == 0 ? contentResolver.openFileDescriptor(uri, "r") : contentResolver.openInputStream(uri);
        if (resource == null) {
            // Turned into the checked exception the fetcher reports as a failed load.
            throw new FileNotFoundException("Content resolver returned null for " + uri);
        }
        return resource;
    }

    /**
     * ParcelFileDescriptor and InputStream are both Closeable, so one cast serves both kinds.
     */
    @Override
    protected void close(Object data) throws IOException {
        ((Closeable) data).close();
    }

    @Override
    public Class getDataClass() {
        // Must match what loadResource opens for the same kind, or data of the wrong class reaches
        // the decoders.
        return this.kind == 0 ? ParcelFileDescriptor.class : InputStream.class;
    }
}
