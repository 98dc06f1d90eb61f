package com.lannovia.app.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of layout/trader_deals_fragment: the trader's deals list, its loading spinner and its
 * empty text (TraderDealsFragment looks the views up itself and builds this).
 */
public final class TraderDealsFragmentBinding {
    private final FrameLayout rootView;
    public final ProgressBar pbLoading;
    public final RecyclerView rvDeals;
    public final TextView tvEmpty;

    public TraderDealsFragmentBinding(FrameLayout rootView, ProgressBar pbLoading, RecyclerView rvDeals, TextView tvEmpty) {
        this.rootView = rootView;
        this.pbLoading = pbLoading;
        this.rvDeals = rvDeals;
        this.tvEmpty = tvEmpty;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
