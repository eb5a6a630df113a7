package app.ads;

import androidx.lifecycle.G_2;
import androidx.lifecycle.I_2;

import billing.BillingService;

import java.util.HashMap;

/**
 * The store side of the paywall: the billing client, the product details known for each product
 * id (empty until the store answers) and whether a purchase flow was started.
 */
public final class PurchaseRepository {
    public final BillingService billingClient;
    public final HashMap skuDetails = new HashMap();
    public final I_2 purchaseStarted = new I_2(Boolean.FALSE);

    public PurchaseRepository(BillingService billingClient, String[] productIds) {
        this.billingClient = billingClient;
        for (String productId : productIds) {
            skuDetails.put(productId, new G_2());
        }
    }
}
