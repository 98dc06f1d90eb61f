package app.deals;

/**
 * The callback an opened-deals DealAdapter is built with: the opened deals screen
 * (app.deals2.TournamentDealsOpenedFragment), which the row listeners hand the deal clicks and the weekend notice to.
 */
public interface AnimationBase extends DealClickListener {
}
