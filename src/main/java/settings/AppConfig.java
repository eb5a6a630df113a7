package settings;

/**
 * Network settings: proxyOpen tells whether the device uses a proxy.
 */
public abstract class AppConfig {
    public static volatile boolean proxyOpen = System.getProperty("http.proxyHost") != null;
}
