package app.config;

/** Switches of the account functions, set at start-up. */
public final class AppConfig {
    /**
     * When set, an e-mail login of a signed-in user also detaches the e-mail from the account it
     * was bound to before.
     */
    public static boolean resetOldAccount;

    /**
     * Not instantiable; only the static switches are used.
     */
    private AppConfig() {
    }
}
