/*
 * Holds a shop list row whose root, taken from the given ViewBinding, must be a FrameLayout, and
 * keeps the ShopAdapter and the binding for later binding.
 */
package app.deals;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import app.shop.ShopAdapter;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final ViewBinding binding;

    public final ShopAdapter owner;

    public FrameViewHolder(ShopAdapter shopAdapter, ViewBinding frameBinding) {
        super((FrameLayout) frameBinding.getRoot());
        this.owner = shopAdapter;
        this.binding = frameBinding;
    }
}
