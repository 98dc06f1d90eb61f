/*
 * Wraps the banner subtree, whose root must be a FrameLayout, together with its NativeAdView.
 * There is no inflate, so the tree comes from an enclosing layout and only bind creates instances.
 */
package com.lannovia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.lannovia.app.R;

/**
 * View binding of layout/native_ad_banner (included as bannerLayout).
 */
public final class NativeAdBannerBinding {
    private final FrameLayout rootView;
    public final NativeAdView nativeAdView;

    private NativeAdBannerBinding(FrameLayout rootView, NativeAdView nativeAdView) {
        this.rootView = rootView;
        this.nativeAdView = nativeAdView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static NativeAdBannerBinding bind(View rootView) {
        int id = R.id.nativeAdView;
        NativeAdView nativeAdView = rootView.findViewById(id);
        // A missing nativeAdView fails here, with the resource name of its id in the message.
        if (nativeAdView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new NativeAdBannerBinding((FrameLayout) rootView, nativeAdView);
    }
}
