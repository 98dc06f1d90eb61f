/*
 * Holds the daily reward dialog's views (close icon, container, reward list, subtitle, timer title
 * and title) and an int variant. All are set once through the public constructor exactly as the
 * caller passes them, with no lookup or null check here.
 */
package com.lannovia.app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of layout/daily_reward_dialog_fragment. DailyRewardDialog looks the views up itself
 * and passes them in.
 */
public final class DailyRewardDialogFragmentBinding {
    private final FrameLayout rootView;
    public final ImageView btnClose;
    public final ConstraintLayout container;
    public final RecyclerView rvList;
    public final TextView tvSubTitle;
    public final TextView tvTimerTitle;
    public final TextView tvTitle;
    /**
     * Kept as passed; this class does not read it.
     */
    public final int variant;

    public DailyRewardDialogFragmentBinding(FrameLayout rootView, ImageView btnClose, ConstraintLayout container, RecyclerView rvList, TextView tvSubTitle, TextView tvTimerTitle, TextView tvTitle, int variant) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.container = container;
        this.rvList = rvList;
        this.tvSubTitle = tvSubTitle;
        this.tvTimerTitle = tvTimerTitle;
        this.tvTitle = tvTitle;
        this.variant = variant;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
