/*
 * Three shared marker states: idle, loading and failed. With no equals override they differ only
 * by identity, so compare them with ==.
 */
package app.billing;

public final class PurchaseState implements BillingState {
    public static final PurchaseState failed;
    public static final PurchaseState idle = new PurchaseState();
    public static final PurchaseState loading;

    static {
        loading = new PurchaseState();
        failed = new PurchaseState();
    }
}
