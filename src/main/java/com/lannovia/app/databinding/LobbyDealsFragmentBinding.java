/*
 * Binds the lobby deals screen, including the nested native-ad banner binding. bind first checks
 * every required id, then looks each one up again to build the private constructor's arguments, so
 * construction never starts on a partial tree. The banner's own bind then adds its check for
 * nativeAdView.
 */
package com.lannovia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lannovia.app.R;

/**
 * View binding of layout/lobby_deals_fragment: the deal tabs and their pager, the native ad block with its banner,
 * and the start-trading button with its text.
 */
public final class LobbyDealsFragmentBinding {
    private final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final FrameLayout adsBlock;
    public final NativeAdBannerBinding bannerLayout;
    public final ViewPager2 pager;
    public final FrameLayout btnStartTrading;
    public final TextView tvStartTrading;

    private LobbyDealsFragmentBinding(LinearLayout rootView, TabLayout tabLayout, FrameLayout adsBlock, NativeAdBannerBinding bannerLayout,
            ViewPager2 pager, FrameLayout btnStartTrading, TextView tvStartTrading) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.adsBlock = adsBlock;
        this.bannerLayout = bannerLayout;
        this.pager = pager;
        this.btnStartTrading = btnStartTrading;
        this.tvStartTrading = tvStartTrading;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LobbyDealsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lobby_deals_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LobbyDealsFragmentBinding bind(View root) {
        // The array order decides which missing view is reported: with both adsBlock and pager
        // absent, the message names adsBlock, because the loop throws on the first miss.
        int[] ids = {R.id.tabLayout, R.id.adsBlock, R.id.bannerLayout, R.id.pager, R.id.btnStartTrading, R.id.tvStartTrading};
        for (int id : ids) {
            if (root.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        // These findViewById calls repeat lookups already found non-null above. Their generic
        // results take the constructor's parameter types, so a view of another type fails with
        // ClassCastException.
        return new LobbyDealsFragmentBinding((LinearLayout) root, root.findViewById(R.id.tabLayout), root.findViewById(R.id.adsBlock),
                NativeAdBannerBinding.bind(root.findViewById(R.id.bannerLayout)), root.findViewById(R.id.pager),
                root.findViewById(R.id.btnStartTrading), root.findViewById(R.id.tvStartTrading));
    }
}
