package assetloader;

/**
 * Matches https requests to authority whose path starts with pathPrefix; matching requests are
 * answered by handler. Plain http is matched only when allowHttp is set.
 */
public class UrlRule {
    public final String authority;
    public final String pathPrefix;
    public final boolean allowHttp;
    public final RuleHandler handler;

    /**
     * pathPrefix must start and end with '/', e.g. "/assets/".
     */
    public UrlRule(String authority, String pathPrefix, RuleHandler handler) {
        // This is checked before the end slash, so an empty prefix reports the missing start
        // slash.
        if (pathPrefix.isEmpty() || pathPrefix.charAt(0) != '/') {
            throw new IllegalArgumentException("Path should start with a slash '/'.");
        }
        if (!pathPrefix.endsWith("/")) {
            throw new IllegalArgumentException("Path should end with a slash '/'");
        }
        this.authority = authority;
        this.pathPrefix = pathPrefix;
        // Rules made by this constructor never match plain http.
        this.allowHttp = false;
        this.handler = handler;
    }
}
