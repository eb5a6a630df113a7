package config;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

/**
 * App-wide switches set at start-up, plus the device quirks of one camera that the capture code
 * asks about.
 */
public final class AppConfig {

    public static boolean debugMode;

    public static boolean debug;

    public static boolean crashReport;

    public static boolean adsEnabled;

    /** Whether the open-app ad may be shown when the app comes to the front. */
    public static boolean enabled = true;

    public static int maxRetry;

    public static boolean autoInit;

    /**
     * The quirks of the one camera this instance was built for, unlike the static switches, which
     * are shared app-wide.
     */
    private final Quirks quirks;

    public AppConfig(Quirks quirks) {
        this.quirks = quirks;
    }

    /** The quirk of the given type, or null when the device does not have it. */
    public <T extends Quirk> T getQuirk(Class<T> quirkClass) {
        // Callers must check for null before using the quirk.
        return quirks.get(quirkClass);
    }
}
