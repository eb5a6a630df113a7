/*
 * Holds an AssetPathResolver built from the given context and 0 when the handler is created.
 */
package app.webview.support;

import android.content.Context;

public final class RuleHandler {
    public final webkit.AssetPathResolver store;

    public RuleHandler(Context context) {
        store = new webkit.AssetPathResolver(context, 0);
    }
}
