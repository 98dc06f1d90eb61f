/*
 * Binds the article screen: an ads container, a nested ad-banner binding, a close button, and the
 * title and content texts. inflate inflates the layout detached and passes its root to bind. bind
 * looks the views up by id in a nested chain and builds the binding only when all of them are
 * found. The banner sub-layout is found as a plain View, passed to NativeAdBannerBinding.bind, and
 * the result is kept as bannerLayout.
 */
package com.lannovia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannovia.app.R;

/**
 * View binding of layout/common_article_fragment (the article screen).
 */
public final class CommonArticleFragmentBinding {
    private final LinearLayout rootView;
    public final FrameLayout adsBlock;
    public final NativeAdBannerBinding bannerLayout;
    public final ImageButton btnClose;
    public final TextView tvContent;
    public final TextView tvTitle;

    private CommonArticleFragmentBinding(LinearLayout rootView, FrameLayout adsBlock, NativeAdBannerBinding bannerLayout,
            ImageButton btnClose, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.adsBlock = adsBlock;
        this.bannerLayout = bannerLayout;
        this.btnClose = btnClose;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null for the addView call. With false, the
     * root is returned detached for the caller to place.
     */
    public static CommonArticleFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_article_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id before it runs, so falling out of the nested ifs leaves id on the first
     * view not found; for instance, a missing tvContent gives a message naming tvContent. The
     * banner is bound as soon as its view is found, before btnClose, tvContent and tvTitle are
     * checked.
     */
    public static CommonArticleFragmentBinding bind(View rootView) {
        int id = R.id.adsBlock;
        FrameLayout adsBlock = rootView.findViewById(id);
        if (adsBlock != null) {
            id = R.id.bannerLayout;
            View bannerLayout = rootView.findViewById(id);
            if (bannerLayout != null) {
                NativeAdBannerBinding banner = NativeAdBannerBinding.bind(bannerLayout);
                id = R.id.btnClose;
                ImageButton btnClose = rootView.findViewById(id);
                if (btnClose != null) {
                    id = R.id.tvContent;
                    TextView tvContent = rootView.findViewById(id);
                    if (tvContent != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = rootView.findViewById(id);
                        if (tvTitle != null) {
                            // The root must be a LinearLayout for this cast to succeed.
                            return new CommonArticleFragmentBinding((LinearLayout) rootView, adsBlock, banner, btnClose, tvContent, tvTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
