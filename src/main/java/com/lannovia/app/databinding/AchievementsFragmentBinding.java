/*
 * Holds the views of the achievements screen layout, including the nested native-ad banner as its
 * own binding, so the fragment reaches them without its own lookups. inflate() creates the layout
 * detached, adds it to the parent only when asked, and passes the root to bind(). bind() finds
 * each view by id in a fixed order and throws a NullPointerException naming the first one missing.
 */
package com.lannovia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import com.lannovia.app.R;

/**
 * View binding of layout/achievements_fragment.
 */
public final class AchievementsFragmentBinding {
    private final LinearLayout rootView;
    public final FrameLayout adsBlock;
    /**
     * The banner is held as a NativeAdBannerBinding rather than a view, so its inner views are
     * reached through it.
     */
    public final NativeAdBannerBinding bannerLayout;
    public final TextView btnDemoPartner;
    public final Toolbar toolbar;
    public final TextView tvName;
    public final ProgressBar progressBar;
    public final RecyclerView rvAchievements;

    private AchievementsFragmentBinding(LinearLayout rootView, FrameLayout adsBlock, NativeAdBannerBinding bannerLayout, TextView btnDemoPartner, Toolbar toolbar, TextView tvName, ProgressBar progressBar, RecyclerView rvAchievements) {
        this.rootView = rootView;
        this.adsBlock = adsBlock;
        this.bannerLayout = bannerLayout;
        this.btnDemoPartner = btnDemoPartner;
        this.toolbar = toolbar;
        this.tvName = tvName;
        this.progressBar = progressBar;
        this.rvAchievements = rvAchievements;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AchievementsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AchievementsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent true with a null parent throws when addView is called.
        View root = inflater.inflate(R.layout.achievements_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AchievementsFragmentBinding bind(View rootView) {
        // id tracks the view being looked up, so the message names the resource that is missing.
        int id;
        id = R.id.adsBlock;
        FrameLayout adsBlock = rootView.findViewById(id);
        if (adsBlock == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.bannerLayout;
        // The banner is looked up as a plain View and checked for null here, then handed to
        // NativeAdBannerBinding.bind, which finds the banner's own inner views.
        View bannerLayout = rootView.findViewById(id);
        if (bannerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        NativeAdBannerBinding bannerLayoutBinding = NativeAdBannerBinding.bind(bannerLayout);
        id = R.id.btnDemoPartner;
        TextView btnDemoPartner = rootView.findViewById(id);
        if (btnDemoPartner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.toolbar;
        Toolbar toolbar = rootView.findViewById(id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvName;
        TextView tvName = rootView.findViewById(id);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.progressBar;
        ProgressBar progressBar = rootView.findViewById(id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.rvAchievements;
        RecyclerView rvAchievements = rootView.findViewById(id);
        if (rvAchievements == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root must be a LinearLayout, and any other root type fails the cast.
        return new AchievementsFragmentBinding((LinearLayout) rootView, adsBlock, bannerLayoutBinding, btnDemoPartner, toolbar, tvName, progressBar, rvAchievements);
    }
}
