package com.trading.battle.presentation.home.tournament.trading.pannels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.analytics.Localization;
import app.analytics.LocalizationKey;
import app.di.ComponentHolder;
import app.model3.Direction;
import app.tournament5.TournamentTradingCallbacks;
import app.ui.OpenDealClickListener;
import app.ui.OpenDealFocusListener;
import app.ui.OpenDealState;
import app.ui.TournamentOpenDealListener;
import app.ui.binding.OpenDealBinding;

import com.lannovia.app.R;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * The trading screen's open-deal panel (linOpenDeal): the fragment sets its listener, the effect
 * collector hands it each OpenDealState, the focus listener clears its input once. Its taps go
 * through OpenDealClickListener (0 the TP/SL row, 2 down, 3 up, 4 the multiplier); back returns to
 * the trading panel (the screen's back handling); the open button opens a deal of the amount typed
 * in.
 */
public final class TournamentTradingOpenDealPanelView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;

    public TournamentOpenDealListener listener;

    // Set once the amount input was cleared on its first focus.
    public boolean cleared;

    public OpenDealState state;

    public final OpenDealBinding binding;

    private final Localization localization;

    public TournamentTradingOpenDealPanelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        localization = (Localization) ((ComponentHolder) new ViewComponentManager(this, false).generatedComponent()).singletonComponent.localizationProvider.get();
        binding = OpenDealBinding.bind(LayoutInflater.from(context).inflate(R.layout.lobby_trading_open_deal_layout, this, false));
        addView(binding.root);
        binding.textDealDown.setText(localization.translate(LocalizationKey.simulator_open_down));
        binding.textDealUp.setText(localization.translate(LocalizationKey.simulator_open_up));
        binding.textTakeProfitAndStopLoss.setText(localization.translate(LocalizationKey.simulator_take_profit_and_stop_loss));
        binding.relativeOpenDeal.setText(localization.translate(LocalizationKey.simulator_open_deal_direction));
        binding.input.setOnFocusChangeListener(new OpenDealFocusListener(this, binding));
        binding.textTakeProfitAndStopLoss.setOnClickListener(new OpenDealClickListener(this, 0));
        binding.btnBack.setOnClickListener(view -> {
            if (listener != null) {
                ((TournamentTradingCallbacks) listener).fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
        });
        binding.textDealDown.setOnClickListener(new OpenDealClickListener(this, 2));
        binding.textDealUp.setOnClickListener(new OpenDealClickListener(this, 3));
        binding.textSummaMultiplier.setOnClickListener(new OpenDealClickListener(this, 4));
        binding.relativeOpenDeal.setOnClickListener(this::openDeal);
    }

    // An empty or unreadable amount is sent as 0, which the deal's validation refuses.
    private void openDeal(View view) {
        if (listener == null) {
            return;
        }
        long amount;
        try {
            amount = Long.parseLong(binding.input.getText().toString().trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        ((TournamentTradingCallbacks) listener).fragment.getViewModel().openDeal(amount);
    }

    public final void setState(OpenDealState state) {
        OpenDealState previous = this.state;
        this.state = state;
        // The panel does not take taps while a deal is being created.
        setEnabled(!state.createLoading);
        binding.textDealDown.setEnabled(!state.createLoading);
        binding.textDealUp.setEnabled(!state.createLoading);
        binding.textSummaMultiplier.setEnabled(!state.createLoading);
        binding.textTakeProfitAndStopLoss.setEnabled(!state.createLoading);
        binding.relativeOpenDeal.setVisibility(state.createLoading ? View.GONE : View.VISIBLE);
        binding.pbLoading.setVisibility(state.createLoading ? View.VISIBLE : View.GONE);
        binding.textDealUp.setSelected(state.openDealType == Direction.UP);
        binding.textDealDown.setSelected(state.openDealType == Direction.DOWN);
        binding.textSummaMultiplier.setText(localization.translate(LocalizationKey.simulator_open_deal_multiplier) + " x" + (state.multiplier != null ? state.multiplier : "-"));
        // The default amount fills the input until the user has typed one.
        if (!cleared && (previous == null || previous.defaultSum != state.defaultSum)) {
            binding.input.setText(String.valueOf(state.defaultSum));
        }
        String tpSl = state.takeProfit == 0 && state.stopLoss == 0
                ? localization.translate(LocalizationKey.simulator_take_profit_and_stop_loss)
                : getContext().getString(R.string.tp) + " $" + state.takeProfit + "  " + getContext().getString(R.string.sl) + " $" + state.stopLoss;
        binding.textTakeProfitAndStopLoss.setText(tpSl);
    }
}
