package app.deals;

import android.widget.FrameLayout;

import c2.BaseViewHolder;

import j8.FrameBinding;

import app.shop.ShopAdapter;

/**
 * Holds a frame row binding and the ShopAdapter that created it. The binding's root FrameLayout
 * becomes itemView.
 */
public final class FrameViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;

    public final FrameBinding binding;

    public final ShopAdapter owner;

    public FrameViewHolder(ShopAdapter shopAdapter, FrameBinding frameBinding) {
        super(frameBinding.variant == 5 ? (FrameLayout) frameBinding.root : (FrameLayout) frameBinding.root);
        this.owner = shopAdapter;
        this.binding = frameBinding;
    }
}
