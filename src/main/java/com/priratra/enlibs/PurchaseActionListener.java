package com.priratra.enlibs;

import com.android.billingclient.api.Purchase;

import app.ads.SkuState;
import billing.BillingResult;
import logging.Logger;

/** Answer of a consume or acknowledge call for one purchase. */
public final class PurchaseActionListener {
    public final BillingDataSource source;
    public final Purchase purchase;

    public PurchaseActionListener(BillingDataSource source, Purchase purchase) {
        this.source = source;
        this.purchase = purchase;
    }

    /** A consumed product can be bought again: its SKUs go back to unpurchased. */
    public void onConsumeResponse(BillingResult result, String purchaseToken) {
        // Removed whether or not the consume succeeded.
        source.pendingPurchases.remove(purchase);
        // 0 is the billing OK response code.
        if (result.responseCode != 0) {
            Logger.log("Error while consuming: " + result.debugMessage);
            return;
        }
        Logger.log("Consumption successful. Emitting sku.");
        // postValue, which can be called from any thread the billing answer arrives on.
        source.purchaseConsumedEvent.postValue(purchase.c());
        for (String sku : purchase.c()) {
            source.setSkuState(sku, SkuState.SKU_STATE_UNPURCHASED);
        }
    }

    public void onAcknowledgePurchaseResponse(BillingResult result) {
        if (result.responseCode != 0) {
            Logger.log("Error while acknowledging: " + result.debugMessage);
            return;
        }
        for (String sku : purchase.c()) {
            source.setSkuState(sku, SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED);
        }
        // Posted after the states change, so observers read the acknowledged state.
        source.newPurchaseEvent.postValue(purchase.c());
    }
}
