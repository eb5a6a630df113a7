// Stand-in for Play Billing's BillingClient as the billing data source uses it. No store is
// reachable: connecting answers "billing unavailable" (3), every later call "not connected" (-1),
// and no purchases or product details are ever reported.
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.priratra.enlibs.BillingDataSource;
import com.priratra.enlibs.PurchaseActionListener;
import com.priratra.enlibs.PurchasesResponseListener;

import helpers.ConsumeParams;
import params.QueryParams;
import shared.PendingPurchasesConfig;

import java.util.ArrayList;

public class BillingClient {
    public final Object lock = new Object();
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int state;
    public final Context context;
    public final BillingDataSource purchasesListener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public BillingClient(PendingPurchasesConfig config, Context context, BillingDataSource listener) {
        this.context = context;
        this.purchasesListener = listener;
    }

    public BillingClient(PendingPurchasesConfig config, Context context) {
        this(config, context, null);
    }

    private static BillingResult result(int code, String message) {
        BillingResult result = new BillingResult();
        result.responseCode = code;
        result.debugMessage = message;
        return result;
    }

    private static BillingResult notConnected() {
        return result(-1, "Service connection is disconnected.");
    }

    public void startConnection(BillingDataSource listener) {
        synchronized (lock) {
            state = 0;
        }
        main.post(() -> listener.onBillingSetupFinished(result(3, "Billing service unavailable on device.")));
    }

    public void querySkuDetailsAsync(QueryParams params, BillingDataSource listener) {
        main.post(() -> listener.onSkuDetailsResponse(notConnected(), null));
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        main.post(() -> listener.onQueryPurchasesResponse(notConnected(), new ArrayList<Purchase>()));
    }

    public void consumeAsync(ConsumeParams params, PurchaseActionListener listener) {
        main.post(() -> listener.onConsumeResponse(notConnected(), params.purchaseToken));
    }

    public void acknowledgeAsync(AcknowledgeParams params, PurchaseActionListener listener) {
        main.post(() -> listener.onAcknowledgePurchaseResponse(notConnected()));
    }
}
