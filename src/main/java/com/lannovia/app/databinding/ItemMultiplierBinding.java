/*
 * Holds the views of one item_multiplier row behind the ViewBinding interface, with getRoot
 * returning the frame. inflate builds the row unattached and passes it to bind, which checks the
 * three required children in turn and then calls the public constructor. Callers may also call
 * that constructor directly with their own views and variant.
 */
package com.lannovia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lannovia.app.R;

/**
 * View binding of layout/item_multiplier (a multiplier row of ShopAdapter's multiplier mode). The
 * frame is both the root and frameLayout; variant is the row kind the decompiled callers pass.
 */
public final class ItemMultiplierBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView imageView;
    public final ImageView ivPremium;
    public final FrameLayout frameLayout;
    public final TextView textTitle;
    public final int variant;

    public ItemMultiplierBinding(FrameLayout root, ImageView imageView, ImageView ivPremium, FrameLayout frameLayout, TextView textTitle, int variant) {
        this.root = root;
        this.imageView = imageView;
        this.ivPremium = ivPremium;
        this.frameLayout = frameLayout;
        this.textTitle = textTitle;
        this.variant = variant;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ItemMultiplierBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_multiplier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMultiplierBinding bind(View rootView) {
        // id always holds the last id looked up, so when a check fails the message names the first
        // missing view. With imageView present but ivPremium absent, id is R.id.ivPremium at the
        // throw.
        int id = R.id.imageView;
        ImageView imageView = rootView.findViewById(id);
        if (imageView != null) {
            id = R.id.ivPremium;
            ImageView ivPremium = rootView.findViewById(id);
            if (ivPremium != null) {
                id = R.id.textTitle;
                TextView textTitle = rootView.findViewById(id);
                if (textTitle != null) {
                    // The root view is passed twice, as root and as frameLayout, and every binding
                    // made here gets variant 6.
                    return new ItemMultiplierBinding((FrameLayout) rootView, imageView, ivPremium, (FrameLayout) rootView, textTitle, 6);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
