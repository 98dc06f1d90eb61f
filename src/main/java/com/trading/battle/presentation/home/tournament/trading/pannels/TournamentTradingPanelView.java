package com.trading.battle.presentation.home.tournament.trading.pannels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannovia.app.R;

import java.util.Locale;

import app.model3.Direction;
import app.ui.TournamentPanelListener;
import app.ui.TrendState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The trading screen's deal panel (linPanel): the fragment sets its listener and its click
 * handler, the effect collector hands it each panel state (the pair's day figures). The deal-up and
 * deal-down areas report their Direction to the click handler.
 */
public final class TournamentTradingPanelView extends LinearLayout {
    public TournamentPanelListener listener;

    public Function1<Object, Unit> clicked;

    public Object state;

    public TournamentTradingPanelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View up = findViewById(R.id.relativeDealOnUp);
        View down = findViewById(R.id.relativeDealOnDown);
        if (up != null) {
            up.setOnClickListener(view -> {
                if (clicked != null) {
                    clicked.invoke(Direction.UP);
                }
            });
        }
        if (down != null) {
            down.setOnClickListener(view -> {
                if (clicked != null) {
                    clicked.invoke(Direction.DOWN);
                }
            });
        }
    }

    public final void setState(Object state) {
        this.state = state;
        if (state instanceof TrendState) {
            TrendState trend = (TrendState) state;
            setFigure(R.id.textCurrentPrice, trend.getCurrent(), "%.5f");
            setFigure(R.id.textHighPrice, trend.getDailyHighest(), "%.5f");
            setFigure(R.id.textLowPrice, trend.getDailyLowest(), "%.5f");
            setFigure(R.id.textPercentOfDay, trend.getChangePercent(), "%.2f%%");
        }
    }

    // A figure not known yet leaves its text empty.
    private void setFigure(int id, Double value, String format) {
        TextView text = findViewById(id);
        if (text != null) {
            text.setText(value != null ? String.format(Locale.US, format, value) : "");
        }
    }
}
