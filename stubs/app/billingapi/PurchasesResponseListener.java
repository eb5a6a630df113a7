// Stand-in for Play Billing's PurchasesResponseListener.
package app.billingapi;

import java.util.List;

public interface PurchasesResponseListener {
    void onPurchasesQueried(BillingResult billingResult, List purchases);
}
