package closedeal;

/**
 * Entry point through which a TournamentTradingCloseDealPanelView reaches the app's singleton
 * component (for its Localization); the view component, app.di.ComponentHolder, implements it.
 */
public interface ComponentProvider {
}
