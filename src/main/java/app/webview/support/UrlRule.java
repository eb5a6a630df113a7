/*
 * Describes a URL rule made of a base, a path and a RuleHandler, with absolute always true.
 */
package app.webview.support;

public final class UrlRule {
    public final String base;
    public final boolean absolute = true;
    public final String path;
    public final RuleHandler parent;

    public UrlRule(String base, String path, RuleHandler assetLoader) {
        // The isEmpty check comes first so that charAt(0) cannot fail on an empty path. "/assets/"
        // passes, "/assets" fails the end check, and "/" passes both checks.
        if (path.isEmpty() || path.charAt(0) != '/') {
            throw new IllegalArgumentException("Path should start with a slash '/'.");
        }
        if (!path.endsWith("/")) {
            throw new IllegalArgumentException("Path should end with a slash '/'");
        }
        this.base = base;
        this.path = path;
        parent = assetLoader;
    }
}
