package setup;

import android.content.Context;

/** Collects what the billing client needs; extendedClient selects the alternative-billing client. */
public final class BillingClientBuilder {
    public final Context context;
    public Object listener;
    public Object pendingPurchasesConfig;
    public boolean extendedClient;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }

    public boolean useExtendedClient() {
        return extendedClient;
    }
}
