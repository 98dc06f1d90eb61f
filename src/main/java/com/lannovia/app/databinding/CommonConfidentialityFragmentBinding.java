/*
 * Binds the policy page's views, resolved from an inflated root. inflate creates the layout
 * without attaching it and forwards the root to bind. bind checks the four views one after another
 * and returns a binding only once all of them are present; otherwise it throws, naming the missing
 * id.
 */
package com.lannovia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lannovia.app.R;

/**
 * View binding of layout/common_confidentiality_fragment: the policy page's close button, title,
 * progress bar and web view.
 */
public final class CommonConfidentialityFragmentBinding {
    private final LinearLayout rootView;
    public final ImageButton btnClose;
    public final ProgressBar pbLoading;
    public final TextView tvTitle;
    public final WebView webView;

    private CommonConfidentialityFragmentBinding(LinearLayout rootView, ImageButton btnClose, ProgressBar pbLoading, TextView tvTitle, WebView webView) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.pbLoading = pbLoading;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CommonConfidentialityFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is passed attachToRoot false so that it returns the layout root for bind. The
     * explicit addView afterwards needs a non-null parent when attachToParent is true.
     */
    public static CommonConfidentialityFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_confidentiality_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the view currently being looked up, so the exception after the nested ifs names
     * the first absent view. For example, with btnClose and pbLoading found but tvTitle absent,
     * the message reports tvTitle. The root must be a LinearLayout for the final cast.
     */
    public static CommonConfidentialityFragmentBinding bind(View rootView) {
        int id = R.id.btnClose;
        ImageButton btnClose = rootView.findViewById(id);
        if (btnClose != null) {
            id = R.id.pbLoading;
            ProgressBar pbLoading = rootView.findViewById(id);
            if (pbLoading != null) {
                id = R.id.tvTitle;
                TextView tvTitle = rootView.findViewById(id);
                if (tvTitle != null) {
                    id = R.id.webView;
                    WebView webView = rootView.findViewById(id);
                    if (webView != null) {
                        return new CommonConfidentialityFragmentBinding((LinearLayout) rootView, btnClose, pbLoading, tvTitle, webView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
