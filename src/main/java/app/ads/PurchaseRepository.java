package app.ads;

import androidx.lifecycle.G_2;
import androidx.lifecycle.I_2;

import com.android.billingclient.api.SkuDetails;

import a6.EventHub;
import billing.BillingManager;
import billing.BillingResult;
import billing.BillingService;
import logging.AppLog;
import pricing.PriceInfo;

import java.util.HashMap;

/**
 * The store side of the paywall: the billing client, the product details known for each product
 * id (empty until the store answers) and whether a purchase flow was started. The end of a
 * purchase flow is posted as event 20001 (premium bought) or 20002 (not paid).
 */
public final class PurchaseRepository implements BillingService.PurchasesListener {
    public final BillingService billingClient;
    public final HashMap skuDetails = new HashMap();
    public final I_2 purchaseStarted = new I_2(Boolean.FALSE);

    public PurchaseRepository(BillingService billingClient, String[] productIds) {
        this.billingClient = billingClient;
        // Replaces any earlier listener on this client, so only the latest repository hears
        // purchase updates.
        billingClient.listener = this;
        for (String productId : productIds) {
            // Only ids given here get a holder; queryProduct drops details for any other id.
            skuDetails.put(productId, new G_2());
        }
    }

    /** Asks the store for the product; its details and price are published when it has one. */
    public void queryProduct(String productId, PictureMapper price) {
        SkuDetails details = BillingService.querySkuDetails(productId);
        G_2 known = (G_2) skuDetails.get(productId);
        // Unknown ids and store misses only log, leaving the price untouched.
        if (details == null || known == null) {
            AppLog.log(null, "no product details for " + productId);
            return;
        }
        known.setValue(details);
        price.map(new PriceInfo(details.getPrice(), details.getPriceAmountMicros()));
    }

    @Override
    public void onPurchasesUpdated(BillingResult result) {
        // k sets the value directly, so this callback must run on the main thread.
        purchaseStarted.k(Boolean.FALSE);
        BillingManager manager = BillingManager.getInstance();
        manager.readPurchases(true, () -> {
            // Premium is checked after purchases are reread, so result code 0 without premium
            // still posts 20002.
            if (result.responseCode == 0 && manager.isPremium()) {
                EventHub.getInstance().post(20001, null);
            } else {
                AppLog.log(null, "purchase not completed: " + result);
                EventHub.getInstance().post(20002, result);
            }
        });
    }
}
