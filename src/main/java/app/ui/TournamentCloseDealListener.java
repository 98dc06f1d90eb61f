package app.ui;

/**
 * The trading fragment's close-deal panel listener role (TournamentTradingCallbacks).
 */
public interface TournamentCloseDealListener extends CloseDealListener {
}
