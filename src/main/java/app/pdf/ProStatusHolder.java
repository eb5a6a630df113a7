/*
 * Holds three app-wide status values and fills them from BillingManager and AdManager when the
 * class loads. It fills them again each time event 103 reaches ProStatusRefreshListener. isProUser
 * looks only at purchaseStatus.
 */
package app.pdf;

import androidx.lifecycle.I_2;

import app.adcontrol.AdManager;
import billing.BillingManager;
import a6.EventHub;
public abstract class ProStatusHolder {
    public static final I_2 vipStatus = new I_2();
    public static final I_2 adFreeStatus = new I_2();
    public static final I_2 purchaseStatus = new I_2();

    static {
        // The values are filled before the listener is registered, so they are set even if event
        // 103 never arrives.
        refreshStatus();
        // Refresh again whenever event 103 is posted
        EventHub.getInstance().register(103, new ProStatusRefreshListener());
    }

    public static boolean isProUser() {
        return Q7.i.a(purchaseStatus.d(), Boolean.TRUE);
    }

    public static void refreshStatus() {
        Boolean vip = BillingManager.getInstance().isVip();
        vipStatus.k(vip);
        AdManager.getInstance();
        Boolean adFree = AdManager.isAdFree();
        adFreeStatus.k(adFree);
        Boolean purchased = BillingManager.getInstance().hasPurchased();
        purchaseStatus.k(purchased);
    }
}
