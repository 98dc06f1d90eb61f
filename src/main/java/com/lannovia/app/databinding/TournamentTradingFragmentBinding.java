/*
 * Binds the tournament trading screen through an id table. bind looks up twelve ids from a fixed
 * array, throws on the first one missing, and passes the found views as an array to the private
 * constructor. The constructor casts each view by its index into a typed field. The position of an
 * id in the array and the index the constructor reads for it must stay in step, because the array
 * is the only link between them.
 */
package com.lannovia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.lannovia.app.R;
import com.trading.battle.presentation.home.tournament.trading.pannels.TournamentTradingOpenDealPanelView;
import com.trading.battle.presentation.home.tournament.trading.pannels.TournamentTradingPanelView;

/**
 * View binding of layout/tournament_trading_fragment (the tournament trading screen): the ad block
 * with its banner, the chart, the loading bars, the premium notice and the flipper of the three deal
 * panels (trading, open deal, close deal).
 * chartView (a ChartView2) and linCloseDeal (a TournamentTradingCloseDealPanelView) are typed by
 * their base views while those classes are still out of the build.
 */
public final class TournamentTradingFragmentBinding {
    private final FrameLayout rootView;
    public final FrameLayout adsBlock;
    public final NativeAdBannerBinding bannerLayout;
    public final FrameLayout chartView;
    public final ProgressBar progressBar;
    public final LinearLayout llPremium;
    public final TextView tvNeedPremium;
    public final Button btnBuyPremium;
    public final ProgressBar progressBarPanel;
    public final ViewFlipper viewFlipper;
    public final TournamentTradingPanelView linPanel;
    public final TournamentTradingOpenDealPanelView linOpenDeal;
    public final LinearLayout linCloseDeal;

    /**
     * Index 1 is the banner container; it is turned into a NativeAdBannerBinding here instead of
     * being stored as a view. An out-of-step order shows up as a ClassCastException. For example,
     * swapping progressBar and llPremium in the ids array puts a LinearLayout at index 3, which is
     * then cast to ProgressBar.
     */
    private TournamentTradingFragmentBinding(FrameLayout rootView, View[] views) {
        this.rootView = rootView;
        this.adsBlock = (FrameLayout) views[0];
        this.bannerLayout = NativeAdBannerBinding.bind(views[1]);
        this.chartView = (FrameLayout) views[2];
        this.progressBar = (ProgressBar) views[3];
        this.llPremium = (LinearLayout) views[4];
        this.tvNeedPremium = (TextView) views[5];
        this.btnBuyPremium = (Button) views[6];
        this.progressBarPanel = (ProgressBar) views[7];
        this.viewFlipper = (ViewFlipper) views[8];
        this.linPanel = (TournamentTradingPanelView) views[9];
        this.linOpenDeal = (TournamentTradingOpenDealPanelView) views[10];
        this.linCloseDeal = (LinearLayout) views[11];
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static TournamentTradingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tournament_trading_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TournamentTradingFragmentBinding bind(View rootView) {
        // To add a view, append its id here and read the same index in the constructor. ids.length
        // sizes the views array, so the loop needs no other count.
        int[] ids = {R.id.adsBlock, R.id.bannerLayout, R.id.chartView, R.id.progressBar, R.id.llPremium, R.id.tvNeedPremium,
                R.id.btnBuyPremium, R.id.progressBarPanel, R.id.viewFlipper, R.id.linPanel, R.id.linOpenDeal, R.id.linCloseDeal};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                // The first missing id in array order is reported by its resource name, and the
                // ids after it are never looked up.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new TournamentTradingFragmentBinding((FrameLayout) rootView, views);
    }
}
