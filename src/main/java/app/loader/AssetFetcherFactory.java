package app.loader;

import android.content.res.AssetManager;

public interface AssetFetcherFactory {
    /**
     * path is relative to the assets root, with the "/android_asset/" prefix already removed.
     */
    com.bumptech.glide.load.data.DataFetcher<Object> buildAssetFetcher(AssetManager assetManager, String path);
}
