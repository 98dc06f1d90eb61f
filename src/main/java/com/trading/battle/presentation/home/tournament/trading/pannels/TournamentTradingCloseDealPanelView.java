/*
 * A Hilt-injected LinearLayout that shows the close panel for an open deal. Construction injects
 * Localization, inflates the layout, binds each child view by ID (throwing if one is missing),
 * sets localized labels, and wires three click listeners for the close button, the TP/SL row and
 * the back button. setState drives the panel from a TradingState. The completeLoading flag swaps
 * the close button for a spinner, and takeProfit/stopLoss control the TP/SL rows. A non-null
 * dealItem fills in the pair, direction arrow, open price, amount with multiplier, and a signed,
 * coloured profit.
 */
package com.trading.battle.presentation.home.tournament.trading.pannels;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import app.analytics.Localization;
import app.analytics.LocalizationKey;
import app.ui.CloseDealClickListener;
import app.ui.CloseDealListener;
import closedeal.ComponentProvider;
import app.ui.TradingState;
import com.lannovia.app.databinding.LobbyTradingCloseDealLayoutBinding;
import app.di.ComponentHolder;
import app.model3.CurrencyPair;
import app.model3.DealItem;
import app.model3.DealType;

import com.lannovia.app.R;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;


import ads.protocol.DurationUtils;

public final class TournamentTradingCloseDealPanelView extends LinearLayout implements GeneratedComponentManager {
    // The click listeners read it (the decompiled companion's field); it holds no state.
    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned once in the constructor, after every required child view has been found.
     */
    public final LobbyTradingCloseDealLayoutBinding viewBinding;
    /**
     * May stay null until setListener is called.
     */
    public CloseDealListener listener;

    /**
     * Created on the first generatedComponent call and reused after that.
     */
    public ViewComponentManager componentHolder;
    /**
     * Guards the injection block so that Localization is fetched from the singleton component only
     * once.
     */
    public boolean injected;

    /**
     * Injected in the constructor and read through getLocalization, which throws while this field
     * is null.
     */
    public Localization localization;

    public TournamentTradingCloseDealPanelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LobbyTradingCloseDealLayoutBinding lobbyTradingCloseDealLayoutBinding;

        // Injection has to run before inflation, because the label setup below calls
        // getLocalization.
        if (!this.injected) {
            this.injected = true;
            this.localization = (Localization) ((ComponentHolder) (ComponentProvider) generatedComponent()).singletonComponent.localizationProvider.get();
        }
        // The layout is inflated without attaching and then added, so its root becomes this
        // panel's single child.
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.lobby_trading_close_deal_layout, this, false);
        addView(viewInflate);

        // Each ID is stored in i before its lookup, so that on failure i still holds the first ID
        // that was not found.
        int i = R.id.btnBack;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(viewInflate, R.id.btnBack);
        if (imageButton != null) {
            i = R.id.imageArrow;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.imageArrow);
            if (imageView != null) {
                i = R.id.linCloseDeal;
                // linCloseDeal is only checked for presence and is not kept in the binding;
                // textCurrentPriceClose below is handled the same way.
                if ((LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.linCloseDeal) != null) {
                    i = R.id.linEditStopLossProfitClose;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.linEditStopLossProfitClose);
                    if (linearLayout2 != null) {
                        i = R.id.linStopAndProfitClose;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.linStopAndProfitClose);
                        if (relativeLayout != null) {
                            i = R.id.pbLoading;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate, R.id.pbLoading);
                            if (progressBar != null) {
                                i = R.id.relativeCloseDeal;
                                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.relativeCloseDeal);
                                if (textView != null) {
                                    i = R.id.switchProfitStopLossClose;
                                    SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(viewInflate, R.id.switchProfitStopLossClose);
                                    if (switchCompat != null) {
                                        i = R.id.textCurrencyBigClose;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.textCurrencyBigClose);
                                        if (textView2 != null) {
                                            i = R.id.textCurrentPriceClose;
                                            if ((TextView) ViewBindings.findChildViewById(viewInflate, R.id.textCurrentPriceClose) != null) {
                                                i = R.id.textOpenPrice;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.textOpenPrice);
                                                if (textView4 != null) {
                                                    i = R.id.textProfitOfDeal;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.textProfitOfDeal);
                                                    if (textView5 != null) {
                                                        i = R.id.textSLClose;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.textSLClose);
                                                        if (textView6 != null) {
                                                            i = R.id.textStopLossClose;
                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.textStopLossClose);
                                                            if (textView7 != null) {
                                                                i = R.id.textSummaMultiplier;
                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.textSummaMultiplier);
                                                                if (textView8 != null) {
                                                                    i = R.id.textTPClose;
                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.textTPClose);
                                                                    if (textView9 != null) {
                                                                        i = R.id.textTakeProfitAndStopLossClose;
                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.textTakeProfitAndStopLossClose);
                                                                        if (textView10 != null) {
                                                                            i = R.id.textTakeProfitClose;
                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.textTakeProfitClose);
                                                                            if (textView11 != null) {
                                                                                LinearLayout rootLayout = (LinearLayout) viewInflate;
                                                                                // Arguments are positional and must follow the
                                                                                // binding class's constructor order, or views end up
                                                                                // under the wrong fields.
                                                                                lobbyTradingCloseDealLayoutBinding = new LobbyTradingCloseDealLayoutBinding(imageButton, imageView, linearLayout2, relativeLayout, progressBar, textView, switchCompat, textView2, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11);
                                                                                this.viewBinding = lobbyTradingCloseDealLayoutBinding;
                                                                                LobbyTradingCloseDealLayoutBinding lobbyTradingCloseDealLayoutBindingViewBinding = getViewBinding();
                                                                                lobbyTradingCloseDealLayoutBindingViewBinding.textTakeProfitAndStopLossClose.setText(getLocalization().translate(LocalizationKey.simulator_take_profit_and_stop_loss));
                                                                                String string = context.getString(R.string.tp);
                                                                                lobbyTradingCloseDealLayoutBindingViewBinding.textTPClose.setText(string);
                                                                                String string2 = context.getString(R.string.sl);
                                                                                lobbyTradingCloseDealLayoutBindingViewBinding.textSLClose.setText(string2);
                                                                                lobbyTradingCloseDealLayoutBindingViewBinding.relativeCloseDeal.setText(getLocalization().translate(LocalizationKey.simulator_close_deal));
                                                                                SwitchCompat switchCompat2 = lobbyTradingCloseDealLayoutBindingViewBinding.switchProfitStopLossClose;
                                                                                // The switch cannot be toggled or focused directly,
                                                                                // so its checked state changes only through
                                                                                // updateStopLossAndTakeProfit and setState.
                                                                                switchCompat2.setClickable(false);
                                                                                switchCompat2.setFocusable(false);
                                                                                TextView textView14 = lobbyTradingCloseDealLayoutBindingViewBinding.relativeCloseDeal;
                                                                                // Each listener gets this panel and an index (0 for
                                                                                // close, 1 for the TP/SL row, 2 for back) that tells
                                                                                // which control was tapped.
                                                                                textView14.setOnClickListener(new CloseDealClickListener(this, 0));
                                                                                lobbyTradingCloseDealLayoutBindingViewBinding.linStopAndProfitClose.setOnClickListener(new CloseDealClickListener(this, 1));
                                                                                lobbyTradingCloseDealLayoutBindingViewBinding.btnBack.setOnClickListener(new CloseDealClickListener(this, 2));
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID in i into its
        // resource name for the message.
        String strConcat = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i));
        throw new NullPointerException(strConcat);
    }

    /**
     * viewBinding is final and set before any caller, so after construction this returns it and
     * the exception path is not hit.
     */
    private final LobbyTradingCloseDealLayoutBinding getViewBinding() {
        LobbyTradingCloseDealLayoutBinding lobbyTradingCloseDealLayoutBinding = this.viewBinding;
        if (lobbyTradingCloseDealLayoutBinding != null) {
            return lobbyTradingCloseDealLayoutBinding;
        }
        throw new IllegalStateException("Required value was null.".toString());
    }

    /**
     * Formats dealItem.profit with two decimals in Locale.US, so the separator is always a dot.
     * Null or zero gives white "0.00$". A profit of 12.5 gives green "+$12.50". A profit of -3.2
     * is negated to 3.2 and gives red "-$3.20".
     */
    private final void setCurrentPriceAndPercentProfit(DealItem dealItem) {
        String str;
        String strW;
        LobbyTradingCloseDealLayoutBinding viewBinding = getViewBinding();
        Double d = dealItem.profit;
        if (d == null || Intrinsics.areEqual(d, 0.0d)) {
            viewBinding.textProfitOfDeal.setTextColor(Color.WHITE);
            str = "0.00$";
        } else {
            Double d2 = dealItem.profit;
            if (d2 > 0.0d) {
                Object[] objArr = {d2};
                strW = "+$".concat(String.format(Locale.US, "%.2f", Arrays.copyOf(objArr, objArr.length)));
                viewBinding.textProfitOfDeal.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGreenCandlestick));
            } else {
                Object[] objArr2 = {Double.valueOf(d2.doubleValue() * (-1))};
                strW = "-$".concat(String.format(Locale.US, "%.2f", Arrays.copyOf(objArr2, objArr2.length)));
                viewBinding.textProfitOfDeal.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRedCandlestick));
            }
            str = strW;
        }
        viewBinding.textProfitOfDeal.setText(str);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            this.componentHolder = new ViewComponentManager(this, false);
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Shows the TP and SL amounts as "$" plus the whole number and toggles the matching rows. The
     * switch is set before the early return, so it is updated even when the text is unchanged. For
     * example, (0, 0) shows only the combined TP/SL label. (20, 0) shows TP "$20" and hides the SL
     * label and value. (20, 15) shows both.
     */
    public final void updateStopLossAndTakeProfit(int takeProfit, int stopLoss) {
        LobbyTradingCloseDealLayoutBinding viewBinding = getViewBinding();
        SwitchCompat switchCompat = viewBinding.switchProfitStopLossClose;
        boolean z = false;
        // The switch is on when at least one of the two values is non-zero.
        if (takeProfit != 0 || stopLoss != 0) {
            z = true;
        }
        switchCompat.setChecked(z);
        TextView textView = viewBinding.textStopLossClose;
        StringBuilder sb = new StringBuilder();
        sb.append('$');
        sb.append(stopLoss);
        boolean no = Intrinsics.areEqual(textView.getText(), sb.toString());
        TextView textView2 = viewBinding.textTakeProfitClose;
        StringBuilder sb2 = new StringBuilder();
        sb2.append('$');
        sb2.append(takeProfit);
        // Nothing to update when both values are already shown
        if (no && Intrinsics.areEqual(textView2.getText(), sb2.toString())) {
            return;
        }
        // Both texts are written whenever either one differs from what is shown.
        textView.setText(sb.toString());
        textView2.setText(sb2.toString());
        LinearLayout linearLayout = viewBinding.linEditStopLossProfitClose;
        TextView textView3 = viewBinding.textTakeProfitAndStopLossClose;
        TextView textView4 = viewBinding.textSLClose;
        TextView textView5 = viewBinding.textTPClose;
        // With both values zero, the combined label replaces the edit row and all TP/SL texts.
        if (takeProfit == 0 && stopLoss == 0) {
            DurationUtils.show(textView3);
            DurationUtils.hide(textView5);
            DurationUtils.hide(textView2);
            DurationUtils.hide(textView4);
            DurationUtils.hide(textView);
            DurationUtils.hide(linearLayout);
            return;
        }
        // From here at least one value is non-zero, so the edit row is shown, and each half is
        // shown or hidden on its own.
        DurationUtils.hide(textView3);
        DurationUtils.show(linearLayout);
        if (takeProfit != 0) {
            DurationUtils.show(textView5);
            DurationUtils.show(textView2);
            textView2.setText("$" + takeProfit);
        } else {
            DurationUtils.hide(textView5);
            DurationUtils.hide(textView2);
        }
        if (stopLoss == 0) {
            DurationUtils.hide(textView4);
            DurationUtils.hide(textView);
            return;
        }
        DurationUtils.show(textView4);
        DurationUtils.show(textView);
        textView.setText("$" + stopLoss);
    }

    public final CloseDealListener getListener() {
        return this.listener;
    }

    /**
     * Throws UninitializedPropertyAccessException when localization is null, so callers never
     * receive null.
     */
    public final Localization getLocalization() {
        Localization localization = this.localization;
        if (localization != null) {
            return localization;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localization");
        throw null;
    }

    public final void setListener(CloseDealListener onCloseDealListener) {
        this.listener = onCloseDealListener;
    }

    /**
     * Labels set in the constructor keep their text; a replacement here affects only later
     * translate calls, such as the open price in setState.
     */
    public final void setLocalization(Localization localization) {
        this.localization = localization;
    }

    /**
     * Applies the state's takeProfit/stopLoss first. When dealItem is present, its
     * tpAmount/slAmount are applied afterwards and win. The (int) casts keep only the low 32 bits
     * of those longs.
     */
    public final void setState(TradingState tradingState) {
        updateStopLossAndTakeProfit(tradingState.takeProfit, tradingState.stopLoss);
        LobbyTradingCloseDealLayoutBinding viewBinding = getViewBinding();
        TextView textView = viewBinding.relativeCloseDeal;
        boolean z = tradingState.completeLoading;
        // While completeLoading is true, the close button is replaced by the progress bar.
        textView.setVisibility(z ? View.GONE : View.VISIBLE);
        ProgressBar progressBar = viewBinding.pbLoading;
        progressBar.setVisibility(z ? View.VISIBLE : View.GONE);
        DealItem dealItem = tradingState.dealItem;
        if (dealItem != null) {
            LobbyTradingCloseDealLayoutBinding viewBinding2 = getViewBinding();
            TextView textView2 = viewBinding2.textCurrencyBigClose;
            CurrencyPair currencyPair = dealItem.currencyPair;
            // Removes every slash from the pair, so "EUR/USD" is shown as "EURUSD".
            DurationUtils.setText(textView2, currencyPair.pair.replace("/", ""));
            DealType dealType = dealItem.dealType;
            DealType dealType2 = DealType.SELL;
            ImageView imageView = viewBinding2.imageArrow;
            // For a deal type other than SELL or BUY, the arrow keeps whatever image it had
            // before.
            if (dealType == dealType2) {
                // arrow drawable for a sell deal
                imageView.setImageResource(2131165458);
            } else if (dealType == DealType.BUY) {
                // arrow drawable for a buy deal
                imageView.setImageResource(2131165461);
            }
            long j = dealItem.tpAmount;
            long j2 = dealItem.slAmount;
            updateStopLossAndTakeProfit((int) j, (int) j2);
            boolean z2 = (j2 == 0 && j == 0) ? false : true;
            viewBinding2.switchProfitStopLossClose.setChecked(z2);
            // The open rate is passed to translate as a format argument of the localized string.
            DurationUtils.setText(viewBinding2.textOpenPrice, getLocalization().translate(LocalizationKey.simulator_closed_deal_open_price, dealItem.openRate));
            TextView textView5 = viewBinding2.textSummaMultiplier;
            // Amount and multiplier are joined using their default string forms, giving "$" +
            // amount + ", x" + multiplier.
            DurationUtils.setText(textView5, "$" + dealItem.amount + ", x" + dealItem.multiplier);
            setCurrentPriceAndPercentProfit(dealItem);
        }
    }
}
