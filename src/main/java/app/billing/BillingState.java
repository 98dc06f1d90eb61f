package app.billing;

/**
 * States of a store purchase, handled by ShopEventHandler.
 */
public interface BillingState {
}
