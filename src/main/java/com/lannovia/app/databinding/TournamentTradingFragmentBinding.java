package com.lannovia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannovia.app.R;
import com.trading.battle.presentation.home.tournament.trading.pannels.TournamentTradingOpenDealPanelView;
import com.trading.battle.presentation.home.tournament.trading.pannels.TournamentTradingPanelView;

/**
 * View binding of layout/tournament_trading_fragment (the tournament trading screen).
 * chartView (a ChartView2) and linCloseDeal (a TournamentTradingCloseDealPanelView) are typed by
 * their base views while those classes are still out of the build.
 */
public final class TournamentTradingFragmentBinding {
    private final FrameLayout rootView;
    public final NativeAdBannerBinding bannerLayout;
    public final FrameLayout chartView;
    public final TournamentTradingPanelView linPanel;
    public final TextView tvNeedPremium;
    public final Button btnBuyPremium;
    public final TournamentTradingOpenDealPanelView linOpenDeal;
    public final LinearLayout linCloseDeal;

    private TournamentTradingFragmentBinding(FrameLayout rootView, NativeAdBannerBinding bannerLayout, FrameLayout chartView, TournamentTradingPanelView linPanel, TextView tvNeedPremium, Button btnBuyPremium, TournamentTradingOpenDealPanelView linOpenDeal, LinearLayout linCloseDeal) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.chartView = chartView;
        this.linPanel = linPanel;
        this.tvNeedPremium = tvNeedPremium;
        this.btnBuyPremium = btnBuyPremium;
        this.linOpenDeal = linOpenDeal;
        this.linCloseDeal = linCloseDeal;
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
        int[] ids = {R.id.bannerLayout, R.id.chartView, R.id.linPanel, R.id.tvNeedPremium, R.id.btnBuyPremium, R.id.linOpenDeal, R.id.linCloseDeal};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new TournamentTradingFragmentBinding((FrameLayout) rootView, NativeAdBannerBinding.bind(views[0]), (FrameLayout) views[1],
                (TournamentTradingPanelView) views[2], (TextView) views[3], (Button) views[4], (TournamentTradingOpenDealPanelView) views[5], (LinearLayout) views[6]);
    }
}
