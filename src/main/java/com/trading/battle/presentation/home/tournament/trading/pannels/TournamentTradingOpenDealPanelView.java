package com.trading.battle.presentation.home.tournament.trading.pannels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.ui.OpenDealState;
import app.ui.TournamentOpenDealListener;

/**
 * The trading screen's open-deal panel (linOpenDeal): the fragment sets its listener, the effect
 * collector hands it each OpenDealState, the focus listener clears its input once.
 */
public final class TournamentTradingOpenDealPanelView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;

    public TournamentOpenDealListener listener;

    // Set once the amount input was cleared on its first focus.
    public boolean cleared;

    public OpenDealState state;

    public TournamentTradingOpenDealPanelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void setState(OpenDealState state) {
        this.state = state;
        // The panel does not take taps while a deal is being created.
        setEnabled(!state.createLoading);
    }
}
