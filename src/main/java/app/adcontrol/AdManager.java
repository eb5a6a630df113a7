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
     * The status the user page takes as the signed-in state: true while a user is signed in.
     */
    public static Boolean isAdFree() {
        // True exactly while BillingManager reports a signed-in user; no ad setting is checked.
        return Boolean.valueOf(billing.BillingManager.getInstance().isLoggedIn());
    }
}
