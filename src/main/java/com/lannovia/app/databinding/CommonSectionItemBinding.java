package com.lannovia.app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout/common_section_item. The sections list adapter looks the views up itself
 * and passes them in.
 */
public final class CommonSectionItemBinding {
    public final ConstraintLayout root;
    public final ImageView ivStatus;
    public final LinearLayout llContent;
    public final TextView tvTitle;

    public CommonSectionItemBinding(ConstraintLayout root, ImageView ivStatus, LinearLayout llContent, TextView tvTitle) {
        this.root = root;
        this.ivStatus = ivStatus;
        this.llContent = llContent;
        this.tvTitle = tvTitle;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
