package assetloader;

import android.content.Context;

import assethelper.AssetPathResolver;

/**
 * Answers requests that a UrlRule matched with files from the app's assets.
 */
public class RuleHandler {
    public final AssetPathResolver resolver;

    public RuleHandler(Context context) {
        // Each handler builds its own resolver over the given context.
        this.resolver = new AssetPathResolver(context);
    }
}
