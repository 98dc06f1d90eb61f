/*
 * Holds the shop item card with its image and description text. bind checks that both children
 * exist before it builds the binding. The constructor is public, so a caller may also pass views
 * in directly, with no checks.
 */
package com.lannovia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lannovia.app.R;

/**
 * View binding of layout/shop_item (a shop feature page of ShopAdapter): the card is the root.
 */
public final class ShopItemBinding {
    public final CardView root;
    public final CardView cardView;
    public final ImageView ivImage;
    public final TextView tvDesc;

    /**
     * bind passes the same CardView as both root and cardView. tvDesc is taken as a plain View and
     * cast, so anything that is not a TextView throws ClassCastException here.
     */
    public ShopItemBinding(CardView root, CardView cardView, ImageView ivImage, View tvDesc) {
        this.root = root;
        this.cardView = cardView;
        this.ivImage = ivImage;
        this.tvDesc = (TextView) tvDesc;
    }

    public CardView getRoot() {
        return root;
    }

    public static ShopItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shop_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShopItemBinding bind(View rootView) {
        // id always holds the id of the last lookup. If ivImage is found but tvDesc is not, the
        // message names tvDesc. If ivImage is missing, tvDesc is never looked up and the message
        // names ivImage.
        int id = R.id.ivImage;
        ImageView ivImage = rootView.findViewById(id);
        if (ivImage != null) {
            id = R.id.tvDesc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc != null) {
                return new ShopItemBinding((CardView) rootView, (CardView) rootView, ivImage, tvDesc);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
