// Stand-in for Play billing's subscription update extras of a purchase flow.
package extras;

public final class PurchaseExtras {
    public Object data;
}
