package app.loader;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;

/**
 * Kind 0 loads "file:///android_asset/..." Uris from the asset manager; kind 1 turns a resource id
 * into its android.resource Uri and hands that to the delegate loader.
 */
public final class AssetResourceLoader implements Loader {
    public final int kind;
    public final AssetManager assetManager;
    public final AssetFetcherFactory factory;
    public final Resources resources;
    public final Loader delegate;

    /**
     * Use with kind 0: resources and delegate stay null here, so any other kind would fail in
     * load.
     */
    public AssetResourceLoader(int kind, AssetManager assetManager, AssetFetcherFactory factory) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.factory = factory;
        this.resources = null;
        this.delegate = null;
    }

    /**
     * Always kind 1; assetManager and factory stay null.
     */
    public AssetResourceLoader(Resources resources, Loader delegate) {
        this.kind = 1;
        this.assetManager = null;
        this.factory = null;
        this.resources = resources;
        this.delegate = delegate;
    }

    @Override
    public Object load(Object model) {
        // Kind 0 requires a Uri whose path begins with "/android_asset/"; the prefix is cut by its
        // length and never checked.
        if (this.kind == 0) {
            // "/android_asset/a/b.png" -> "a/b.png"
            String path = ((Uri) model).getPath().substring("/android_asset/".length());
            return this.factory.buildAssetFetcher(this.assetManager, path);
        }
        // Any other kind reads model as a resource id; an unknown id makes the Resources lookups
        // throw NotFoundException.
        int id = (Integer) model;
        Uri uri = new Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(this.resources.getResourcePackageName(id))
                .appendPath(this.resources.getResourceTypeName(id))
                .appendPath(this.resources.getResourceEntryName(id)).build();
        return this.delegate.load(uri);
    }
}
