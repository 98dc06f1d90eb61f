package app.ui;

/**
 * What the trading screen's close-deal panel reports its taps to (TournamentTradingCallbacks; the
 * panel's click listener casts it back to reach the fragment's view model).
 */
public interface CloseDealListener {
}
