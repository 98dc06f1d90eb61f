package app.billing;

/**
 * A purchasable offer of the billing service; Subscription is the one kind the Play Billing service sells.
 */
public interface Offer {
}
