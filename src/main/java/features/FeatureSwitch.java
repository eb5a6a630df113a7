package features;

/**
 * Switch for fetching PDF files straight into the local cache; off unless turned on.
 */
public abstract class FeatureSwitch {
    /**
     * volatile, so a change on one thread is seen by others.
     */
    public static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
