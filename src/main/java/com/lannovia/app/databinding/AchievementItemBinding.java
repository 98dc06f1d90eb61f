package com.lannovia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View binding of layout/achievement_item, built by AchievementsAdapter from the views it looks
 * up; layoutType is the number the adapter passes for this layout.
 */
public final class AchievementItemBinding {
    public final View root;
    public final ImageView ivStatus;
    public final TextView tvAmount;
    public final TextView tvDescription;
    public final TextView tvTitle;
    public final int layoutType;

    public AchievementItemBinding(FrameLayout root, ImageView ivStatus, TextView tvAmount, TextView tvDescription, TextView tvTitle, int layoutType) {
        this.root = root;
        this.ivStatus = ivStatus;
        this.tvAmount = tvAmount;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.layoutType = layoutType;
    }

    public FrameLayout getRoot() {
        return (FrameLayout) root;
    }
}
