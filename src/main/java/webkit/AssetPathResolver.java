package webkit;

import android.content.Context;

/**
 * Asset resolver of an asset rule handler; kind 0 serves the app's assets.
 */
public final class AssetPathResolver extends assethelper.AssetPathResolver {
    public final int kind;

    public AssetPathResolver(Context context, int kind) {
        super(context);
        this.kind = kind;
    }
}
