/*
 * Holds the views of the wallet screen's layout in final fields, set once by the constructor and
 * never reassigned. Beside the views it keeps the banner binding and an int as they were passed
 * in. The root LinearLayout stays private behind getRoot.
 */
package com.lannovia.app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of layout/user_wallet_fragment. WalletFragment looks the views up itself and passes
 * them in, bannerLayout as the binding of the banner included in adsBlock.
 */
public final class UserWalletFragmentBinding {
    private final LinearLayout rootView;
    public final FrameLayout adsBlock;
    /**
     * Declared as Object, so code reading it has to cast it to the banner binding's real type
     * before use.
     */
    public final Object bannerLayout;
    public final TextView btnDemoPartner;
    public final ProgressBar pbLoading;
    public final RecyclerView rvOperations;
    public final Toolbar toolbar;
    public final TextView tvAmount;
    public final TextView tvCount;
    public final TextView tvDate;
    public final TextView tvName;
    public final int variant;

    /**
     * Stores every argument as given. Nothing is checked, so a null view or any int value for
     * variant is kept as it is.
     */
    public UserWalletFragmentBinding(LinearLayout rootView, FrameLayout adsBlock, Object bannerLayout, TextView btnDemoPartner, ProgressBar pbLoading, RecyclerView rvOperations, Toolbar toolbar, TextView tvAmount, TextView tvCount, TextView tvDate, TextView tvName, int variant) {
        this.rootView = rootView;
        this.adsBlock = adsBlock;
        this.bannerLayout = bannerLayout;
        this.btnDemoPartner = btnDemoPartner;
        this.pbLoading = pbLoading;
        this.rvOperations = rvOperations;
        this.toolbar = toolbar;
        this.tvAmount = tvAmount;
        this.tvCount = tvCount;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.variant = variant;
    }

    /**
     * Returns the root view handed to the constructor.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
