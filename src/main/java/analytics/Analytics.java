package analytics;

import config.BillingError;

/** Reports numbered events and billing errors to the analytics log. */
public final class Analytics {
    private static final Analytics INSTANCE = new Analytics();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void logEvent(int event) {
        EventTracker.logEvent(String.valueOf(event), null);
    }

    /**
     * error must not be null: its name() is sent as the event's value.
     */
    public void logError(int event, BillingError error) {
        EventTracker.logEvent(String.valueOf(event), error.name());
    }
}
