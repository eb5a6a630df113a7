// Stand-in for Play Billing's AcknowledgePurchaseParams.
package billing;

public final class AcknowledgeParams {
    public String purchaseToken;
}
