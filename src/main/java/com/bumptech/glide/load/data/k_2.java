package com.bumptech.glide.load.data;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/** Relocated asset path fetcher: kind 0 opens a file descriptor, kind 1 a stream. */
public class k_2 extends AssetPathFetcher<Object> {
    private final int kind;

    public k_2(AssetManager assetManager, String assetPath, int kind) {
        super(assetManager, assetPath);
        this.kind = kind;
    }

    @Override
    protected Object loadResource(AssetManager assetManager, String path) throws IOException {
        // For kind 0 the asset must be stored uncompressed, since openFd fails on compressed
        // assets.
        return this.kind == 0 ? assetManager.openFd(path).getParcelFileDescriptor() : assetManager.open(path);
    }

    /**
     * ParcelFileDescriptor and InputStream are both Closeable.
     */
    @Override
    protected void close(Object data) throws IOException {
        ((Closeable) data).close();
    }

    @Override
    public Class getDataClass() {
        // Must match what loadResource returns for the same kind.
        return this.kind == 0 ? ParcelFileDescriptor.class : InputStream.class;
    }
}
