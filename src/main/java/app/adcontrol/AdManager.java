package app.adcontrol;

/**
 * Ad state as the premium status reads it.
 */
public final class AdManager {

    public static app.core2.AdManager getInstance() {
        return app.core2.AdManager.getInstance();
    }

    /**
     * Paying users see no ads.
     */
    public static Boolean isAdFree() {
        return Boolean.valueOf(Boolean.TRUE.equals(billing.BillingManager.getInstance().hasPurchased()));
    }
}
