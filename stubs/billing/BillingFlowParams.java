// Stand-in for Play billing's BillingFlowParams: what a purchase flow is started with.
// a = the product has a package name, b = subscription update extras, c = the product details
// list form, d = the products bought.
package billing;

import com.google.android.gms.internal.play_billing.x_2;

import extras.PurchaseExtras;

import java.util.ArrayList;

public final class BillingFlowParams {
    public boolean a;
    public PurchaseExtras b;
    public x_2 c;
    public ArrayList d;
}
