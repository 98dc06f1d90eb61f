/*
 * Binds the top traders screen and holds its views, with the nested native ad banner kept as its
 * own binding. bind walks the ids in a fixed order and nests each lookup inside the previous
 * success. It then calls the private constructor. The constructor passes the views to the
 * BindingViews base in slot order and also keeps them in named fields. NativeAdBannerBinding.bind
 * runs as soon as the banner container is found, before the rest of the screen is checked.
 */
package com.lannovia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import a3.BindingViews;

import com.lannovia.app.R;

/**
 * View binding of layout/top_traders_fragment. It is also the BindingViews shape the screen's
 * collector (TradersEventCollector) reads: the views in id order, adsBlock in viewC to
 * tvYourPositionTitle in viewK.
 */
public final class TopTradersFragmentBinding extends BindingViews {
    /**
     * These fields hold the same objects that go to the base, so callers can use either the names
     * or the slots.
     */
    public final FrameLayout adsBlock;
    public final NativeAdBannerBinding bannerLayout;
    public final TextView btnDemoPartner;
    public final ProgressBar pbLoading;
    public final RecyclerView rvTraders;
    public final TextView tvTitle;
    public final TextView tvYourPosition;
    public final TextView tvYourPositionTitle;

    private TopTradersFragmentBinding(LinearLayout rootView, FrameLayout adsBlock, NativeAdBannerBinding bannerLayout, TextView btnDemoPartner, ProgressBar pbLoading, RecyclerView rvTraders, TextView tvTitle, TextView tvYourPosition, TextView tvYourPositionTitle) {
        // Argument order is the slot order the collector reads. A null sits between rvTraders and
        // tvTitle, and a 0 closes the list, so inserting or moving a view shifts every later slot.
        // The banner goes in as its root view, not as its binding.
        super(rootView, adsBlock, bannerLayout.getRoot(), btnDemoPartner, pbLoading, rvTraders, null, tvTitle, tvYourPosition, tvYourPositionTitle, 0);
        this.adsBlock = adsBlock;
        this.bannerLayout = bannerLayout;
        this.btnDemoPartner = btnDemoPartner;
        this.pbLoading = pbLoading;
        this.rvTraders = rvTraders;
        this.tvTitle = tvTitle;
        this.tvYourPosition = tvYourPosition;
        this.tvYourPositionTitle = tvYourPositionTitle;
    }

    public static TopTradersFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets parent only lend its layout parameters. Attaching is
        // done by hand when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.top_traders_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TopTradersFragmentBinding bind(View rootView) {
        // Each nested if runs only after the previous view was found, and id is updated before
        // each lookup. Falling out at any level reaches the throw with the id that failed. For
        // example, a missing pbLoading is reported as pbLoading, and rvTraders and the views after
        // it are never looked up.
        int id = R.id.adsBlock;
        FrameLayout adsBlock = rootView.findViewById(id);
        if (adsBlock != null) {
            id = R.id.bannerLayout;
            View bannerLayout = rootView.findViewById(id);
            if (bannerLayout != null) {
                NativeAdBannerBinding bannerLayoutBinding = NativeAdBannerBinding.bind(bannerLayout);
                id = R.id.btnDemoPartner;
                TextView btnDemoPartner = rootView.findViewById(id);
                if (btnDemoPartner != null) {
                    id = R.id.pbLoading;
                    ProgressBar pbLoading = rootView.findViewById(id);
                    if (pbLoading != null) {
                        id = R.id.rvTraders;
                        RecyclerView rvTraders = rootView.findViewById(id);
                        if (rvTraders != null) {
                            id = R.id.tvTitle;
                            TextView tvTitle = rootView.findViewById(id);
                            if (tvTitle != null) {
                                id = R.id.tvYourPosition;
                                TextView tvYourPosition = rootView.findViewById(id);
                                if (tvYourPosition != null) {
                                    id = R.id.tvYourPositionTitle;
                                    TextView tvYourPositionTitle = rootView.findViewById(id);
                                    if (tvYourPositionTitle != null) {
                                        // The root is cast to LinearLayout, so any other root type
                                        // throws ClassCastException even after every lookup has
                                        // passed.
                                        return new TopTradersFragmentBinding((LinearLayout) rootView, adsBlock, bannerLayoutBinding, btnDemoPartner, pbLoading, rvTraders, tvTitle, tvYourPosition, tvYourPositionTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
