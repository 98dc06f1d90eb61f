/*
 * Single object that serves as the open-deal, panel and close-deal listener and is bound to one
 * TournamentTradingFragment given at construction.
 */
package app.tournament5;

import app.ui.TournamentCloseDealListener;
import app.ui.TournamentOpenDealListener;
import app.ui.TournamentPanelListener;

/**
 * Listener implementations
 */
public final class TournamentTradingCallbacks implements TournamentOpenDealListener, TournamentPanelListener, TournamentCloseDealListener{
    public final TournamentTradingFragment fragment;

    public TournamentTradingCallbacks(TournamentTradingFragment fragment) {
        this.fragment = fragment;
    }
}
