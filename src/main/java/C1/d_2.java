package C1;

import android.content.Context;

import assetloader.RuleHandler;

/**
 * Handler that serves the app's assets.
 */
public final class d_2 extends RuleHandler {

    /**
     * context goes to RuleHandler unchanged.
     */
    public d_2(Context context) {
        super(context);
    }
}
