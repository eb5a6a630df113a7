package settings;

/**
 * Network settings. ossEndpoint comes from the "app.ossEndpoint" setting and by default points at
 * this machine; proxyOpen tells whether the device uses a proxy.
 */
public abstract class AppConfig {
    public static volatile boolean proxyOpen = System.getProperty("http.proxyHost") != null;
    public static String ossEndpoint = System.getProperty("app.ossEndpoint", "http://127.0.0.1:8080/");
}
