/*
 * Carries the close-deal panel's views as final fields, filled only through the public
 * constructor. There is no inflate, bind or root accessor, so the caller owns the view tree and
 * must look up every view before construction. Nothing here checks for null, so whatever the
 * caller passes, null included, is stored as is.
 */
package com.lannovia.app.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

/**
 * View binding of layout/lobby_trading_close_deal_layout (the trading screen's close-deal panel).
 * TournamentTradingCloseDealPanelView looks the views up itself and passes them in.
 */
public final class LobbyTradingCloseDealLayoutBinding {
    public final ImageButton btnBack;
    public final ImageView imageArrow;
    public final LinearLayout linEditStopLossProfitClose;
    public final RelativeLayout linStopAndProfitClose;
    public final ProgressBar pbLoading;
    /**
     * relativeCloseDeal holds a TextView, not a RelativeLayout; linStopAndProfitClose is the
     * RelativeLayout.
     */
    public final TextView relativeCloseDeal;
    public final SwitchCompat switchProfitStopLossClose;
    public final TextView textCurrencyBigClose;
    public final TextView textOpenPrice;
    public final TextView textProfitOfDeal;
    public final TextView textSLClose;
    public final TextView textStopLossClose;
    public final TextView textSummaMultiplier;
    public final TextView textTPClose;
    public final TextView textTakeProfitAndStopLossClose;
    public final TextView textTakeProfitClose;

    /**
     * Ten parameters are TextViews, given in the same order as the fields, so swapping two of them
     * still compiles and puts a view in the wrong field. Check the order against this signature
     * when adding a view.
     */
    public LobbyTradingCloseDealLayoutBinding(ImageButton btnBack, ImageView imageArrow, LinearLayout linEditStopLossProfitClose, RelativeLayout linStopAndProfitClose, ProgressBar pbLoading, TextView relativeCloseDeal, SwitchCompat switchProfitStopLossClose, TextView textCurrencyBigClose, TextView textOpenPrice, TextView textProfitOfDeal, TextView textSLClose, TextView textStopLossClose, TextView textSummaMultiplier, TextView textTPClose, TextView textTakeProfitAndStopLossClose, TextView textTakeProfitClose) {
        this.btnBack = btnBack;
        this.imageArrow = imageArrow;
        this.linEditStopLossProfitClose = linEditStopLossProfitClose;
        this.linStopAndProfitClose = linStopAndProfitClose;
        this.pbLoading = pbLoading;
        this.relativeCloseDeal = relativeCloseDeal;
        this.switchProfitStopLossClose = switchProfitStopLossClose;
        this.textCurrencyBigClose = textCurrencyBigClose;
        this.textOpenPrice = textOpenPrice;
        this.textProfitOfDeal = textProfitOfDeal;
        this.textSLClose = textSLClose;
        this.textStopLossClose = textStopLossClose;
        this.textSummaMultiplier = textSummaMultiplier;
        this.textTPClose = textTPClose;
        this.textTakeProfitAndStopLossClose = textTakeProfitAndStopLossClose;
        this.textTakeProfitClose = textTakeProfitClose;
    }
}
