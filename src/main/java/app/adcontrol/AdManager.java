package app.adcontrol;

/**
 * Ad state as the premium status reads it.
 */
public final class AdManager {

    private static AdManager instance;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Paying users see no ads.
     */
    public static Boolean isAdFree() {
        return Boolean.valueOf(Boolean.TRUE.equals(billing.BillingManager.getInstance().hasPurchased()));
    }
}
