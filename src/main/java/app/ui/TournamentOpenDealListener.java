package app.ui;

/**
 * The trading fragment's open-deal panel listener role (TournamentTradingCallbacks; the panel's
 * click listeners cast it back to reach the fragment).
 */
public interface TournamentOpenDealListener {
}
