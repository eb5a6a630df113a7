package com.priratra.enlibs;

import java.util.List;

import billing.BillingResult;
import logging.Logger;

/** Answer of a purchases query: productType 0 for one-time products, 1 for subscriptions. */
public final class PurchasesResponseListener {
    public final BillingDataSource source;
    public final int productType;

    public PurchasesResponseListener(BillingDataSource source, int productType) {
        this.source = source;
        this.productType = productType;
    }

    public void onQueryPurchasesResponse(BillingResult result, List purchases) {
        // When the result is not OK, SKU states stay as they were.
        if (result.responseCode != 0) {
            Logger.log("Problem getting purchases: " + result.debugMessage);
            return;
        }
        // Any productType other than 0 maps to the subscription SKUs.
        source.processPurchases(purchases, productType == 0 ? source.inAppSkus : source.subsSkus);
    }
}
