package com.lannovia.app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout/common_article_item. The articles list adapter looks the views up itself
 * and passes them in.
 */
public final class CommonArticleItemBinding {
    public final ConstraintLayout root;
    public final ImageView ivStatus;
    public final LinearLayout llContent;
    public final TextView tvTitle;

    public CommonArticleItemBinding(ConstraintLayout root, ImageView ivStatus, LinearLayout llContent, TextView tvTitle) {
        this.root = root;
        this.ivStatus = ivStatus;
        this.llContent = llContent;
        this.tvTitle = tvTitle;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
