package com.trading.battle.presentation.home.tournament.trading.pannels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.ui.TournamentPanelListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The trading screen's deal panel (linPanel): the fragment sets its listener and its click
 * handler, the effect collector hands it each panel state.
 */
public final class TournamentTradingPanelView extends LinearLayout {
    public TournamentPanelListener listener;

    public Function1<Object, Unit> clicked;

    public Object state;

    public TournamentTradingPanelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOnClickListener(view -> {
            if (clicked != null) {
                clicked.invoke(view);
            }
        });
    }

    public final void setState(Object state) {
        this.state = state;
    }
}
