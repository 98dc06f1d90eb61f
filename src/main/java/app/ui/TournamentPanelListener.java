package app.ui;

/**
 * The trading fragment's trading-panel listener role (TournamentTradingCallbacks).
 */
public interface TournamentPanelListener {
}
