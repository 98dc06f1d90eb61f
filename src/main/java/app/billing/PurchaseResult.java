/*
 * A billing state that carries a PlayMarketPurchase of either kind.
 */
package app.billing;

public final class PurchaseResult implements BillingState {
    public final PlayMarketPurchase purchase;

    public PurchaseResult(PlayMarketPurchase playMarketPurchase) {
        this.purchase = playMarketPurchase;
    }
}
