package com.lannovia.app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout/trader_fragment, built by TraderFragment from the views it looks up;
 * layoutType is the number the fragment passes for this layout.
 */
public final class TraderFragmentBinding {
    public final LinearLayout root;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final TextView tvFlag;
    public final TextView tvName;
    public final TextView tvRegAt;
    public final int layoutType;

    public TraderFragmentBinding(LinearLayout root, ViewPager2 pager, TabLayout tabLayout, Toolbar toolbar, TextView tvFlag, TextView tvName, TextView tvRegAt, int layoutType) {
        this.root = root;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvFlag = tvFlag;
        this.tvName = tvName;
        this.tvRegAt = tvRegAt;
        this.layoutType = layoutType;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
