/*
 * Looks up and holds the views of the shop screen layout. inflate builds the view tree and passes
 * its root to bind. bind fetches each required child by id, stops with an exception at the first
 * one not found, and only then calls the private constructor. Because of that order, every
 * ShopFragmentBinding holds all eight views non-null, and it keeps no other state.
 */
package com.lannovia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;

import com.lannovia.app.R;

/**
 * View binding of layout/shop_fragment.
 */
public final class ShopFragmentBinding {
    /**
     * Private; callers read it through getRoot(), typed as LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvTitleMonth;
    public final TextView tvTitleYear;
    public final TextView tvPopularYear;
    public final ViewPager2 viewPager;
    public final TextView tvGetPremium;
    public final MaterialButton btnGetPremium;
    public final ProgressBar progressBar;

    /**
     * Private, so bind is the only way to build an instance, and its checks are what guarantee
     * that no field is null.
     */
    private ShopFragmentBinding(LinearLayout rootView, TextView tvTitle, TextView tvTitleMonth, TextView tvTitleYear, TextView tvPopularYear, ViewPager2 viewPager, TextView tvGetPremium, MaterialButton btnGetPremium, ProgressBar progressBar) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvTitleMonth = tvTitleMonth;
        this.tvTitleYear = tvTitleYear;
        this.tvPopularYear = tvPopularYear;
        this.viewPager = viewPager;
        this.tvGetPremium = tvGetPremium;
        this.btnGetPremium = btnGetPremium;
        this.progressBar = progressBar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent and no attaching, so the returned root carries no layout parameters
     * taken from a parent.
     */
    public static ShopFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShopFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets the inflater read parent's layout parameters without attaching
        // the view. The view is added by hand below only when attachToParent is true, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.shop_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShopFragmentBinding bind(View rootView) {
        // id is reassigned before each lookup, so the exception names the view that failed.
        // getResourceName gives the full package:id/name form. For example, if tvTitle and
        // tvTitleMonth are found but tvTitleYear is not, the message ends in id/tvTitleYear, and
        // the views after it are never looked up.
        int id;
        id = R.id.tvTitle;
        TextView tvTitle = rootView.findViewById(id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvTitleMonth;
        TextView tvTitleMonth = rootView.findViewById(id);
        if (tvTitleMonth == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvTitleYear;
        TextView tvTitleYear = rootView.findViewById(id);
        if (tvTitleYear == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvPopularYear;
        TextView tvPopularYear = rootView.findViewById(id);
        if (tvPopularYear == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.viewPager;
        ViewPager2 viewPager = rootView.findViewById(id);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvGetPremium;
        TextView tvGetPremium = rootView.findViewById(id);
        if (tvGetPremium == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.btnGetPremium;
        MaterialButton btnGetPremium = rootView.findViewById(id);
        if (btnGetPremium == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.progressBar;
        ProgressBar progressBar = rootView.findViewById(id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Reached only after all eight lookups pass. The cast expects a LinearLayout at the top of
        // the layout; any other root type throws ClassCastException here.
        return new ShopFragmentBinding((LinearLayout) rootView, tvTitle, tvTitleMonth, tvTitleYear, tvPopularYear, viewPager, tvGetPremium, btnGetPremium, progressBar);
    }
}
