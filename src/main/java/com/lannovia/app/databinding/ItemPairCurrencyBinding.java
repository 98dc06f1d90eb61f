package com.lannovia.app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of layout/item_pair_currency (one currency-pair row). PairAdapter looks the views up
 * itself and passes them in.
 */
public final class ItemPairCurrencyBinding {
    private final LinearLayout rootView;
    public final ImageView imageView;
    public final ImageView ivPremium;
    public final TextView textDesc;
    public final TextView textTitle;

    public ItemPairCurrencyBinding(LinearLayout rootView, ImageView imageView, ImageView ivPremium, TextView textDesc, TextView textTitle) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.ivPremium = ivPremium;
        this.textDesc = textDesc;
        this.textTitle = textTitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
