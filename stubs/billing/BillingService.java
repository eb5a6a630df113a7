// Stand-in for Play Billing's client: connection state, the failures it logged, the products the
// store offers (none unless a test gives them with setProducts), the user's purchases (none unless
// a test gives them with setPurchases) and the purchase flow, which ends as if the user closed the
// store's sheet without paying (user cancelled).
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

public final class BillingService {
    /** Told how a purchase flow ended. */
    public interface PurchasesListener {
        void onPurchasesUpdated(BillingResult result);
    }

    /** Told the user's purchases. */
    public interface PurchasesResponseListener {
        void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases);
    }

    private static final ArrayList<SkuDetails> products = new ArrayList<>();
    private static final ArrayList<Purchase> purchases = new ArrayList<>();

    public volatile int state;
    public BillingStatus lastFailure;
    public PurchasesListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    /** The products the store offers. */
    public static synchronized void setProducts(List<SkuDetails> list) {
        products.clear();
        if (list != null) {
            products.addAll(list);
        }
    }

    /** The purchases the store holds for this user. */
    public static synchronized void setPurchases(List<Purchase> list) {
        purchases.clear();
        if (list != null) {
            purchases.addAll(list);
        }
    }

    /** Answers on the main thread with the user's purchases (of any product type) as they are now. */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        // The product type is not used to filter here, unlike Play Billing, which returns only
        // purchases of the requested type.
        BillingResult ok = new BillingResult();
        ok.responseCode = 0;
        ok.debugMessage = "";
        ArrayList<Purchase> held;
        synchronized (BillingService.class) {
            held = new ArrayList<>(purchases);
        }
        main.post(() -> listener.onQueryPurchasesResponse(ok, held));
    }

    /** The store's details of the product, or null when it offers no such product. */
    public static synchronized SkuDetails querySkuDetails(String productId) {
        for (SkuDetails details : products) {
            if (details.b.optString("productId").equals(productId)) {
                return details;
            }
        }
        return null;
    }

    public void setState(int newState) {
        state = newState;
    }

    public void logFailure(int reason, int operation, BillingStatus status) {
        lastFailure = status;
        Log.w("BillingClient", "failure " + reason + "/" + operation + ": " + status.debugMessage);
    }

    /** Starts a purchase flow: it opens, and then the listener hears that the user cancelled (1). */
    public BillingResult d(Activity activity, BillingFlowParams params) {
        BillingResult cancelled = new BillingResult();
        cancelled.responseCode = 1;
        cancelled.debugMessage = "User canceled.";
        main.post(() -> {
            if (listener != null) {
                listener.onPurchasesUpdated(cancelled);
            }
        });
        BillingResult result = new BillingResult();
        result.responseCode = 0;
        result.debugMessage = "";
        return result;
    }
}
