package C1;

import assetloader.UrlRule;

/**
 * Rule serving path under the editor page's host from d_2.
 */
public final class e_2 extends UrlRule {

    /**
     * authority, path and handler go to UrlRule in that order.
     */
    public e_2(String authority, String path, d_2 handler) {
        super(authority, path, handler);
    }
}
