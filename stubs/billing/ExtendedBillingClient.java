// Stand-in for Play Billing's client variant used with alternative billing; it behaves as the
// plain stand-in client.
package billing;

import android.content.Context;

import com.priratra.enlibs.BillingDataSource;

import shared.PendingPurchasesConfig;

public final class ExtendedBillingClient extends BillingClient {
    public ExtendedBillingClient(PendingPurchasesConfig config, Context context, BillingDataSource listener) {
        super(config, context, listener);
    }

    public ExtendedBillingClient(PendingPurchasesConfig config, Context context) {
        super(config, context);
    }
}
