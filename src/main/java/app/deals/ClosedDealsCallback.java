package app.deals;

/**
 * The callback a closed-deals DealAdapter is built with: the closed deals screen (app.deals2.DealsClosedFragment),
 * on which a closed row's rollback opens the bad-deal cancel dialog.
 */
public interface ClosedDealsCallback {
}
