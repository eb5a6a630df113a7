package config;

/** Flags of the ad and billing library: debug follows the app's debug setting. */
public final class BuildFlags {
    /**
     * Copied once when the class loads; later changes to AppConfig.debug are not seen here.
     */
    public static boolean debug = AppConfig.debug;
}
