package I8;

/** The signed-in account as the ad code reads it: n whether one is signed in, m its state. */
public final class BillingManager {
    private static final BillingManager instance = new BillingManager();

    public static BillingManager l() {
        return instance;
    }

    public boolean n() {
        return billing.BillingManager.getInstance().isLoggedIn();
    }

    public Account m() {
        // Members map to 1 and everyone else to 0. A new Account each call reflects the current
        // state.
        return new Account(billing.BillingManager.getInstance().isVip() ? 1 : 0);
    }

    /** n0: 1 for a member account, 0 otherwise. */
    public static final class Account {
        public final int n0;

        public Account(int n0) {
            this.n0 = n0;
        }
    }
}
