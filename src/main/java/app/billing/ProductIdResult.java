/*
 * A billing state that carries only a product id.
 */
package app.billing;

public final class ProductIdResult implements BillingState {
    public final String productId;

    public ProductIdResult(String productId) {
        this.productId = productId;
    }
}
