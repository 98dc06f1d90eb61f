package com.lannovia.app.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * View binding of layout/reward_dialog_fragment. RewardDialogFragment looks the views up itself
 * and passes them in.
 */
public final class RewardDialogFragmentBinding {
    private final FrameLayout rootView;
    public final ImageView btnClose;
    public final Button btnConfirm;
    public final ImageButton btnCopy;
    public final Button btnSecondReward;
    public final ImageButton btnShare;
    public final ImageButton btnShareFB;
    public final ConstraintLayout container;
    public final Group grShare;
    public final ImageView ivLogo;
    public final ImageView ivMoney;
    public final ProgressBar pbSecondReward;
    public final ProgressBar progressBar;
    public final TextView tvDescription;
    public final TextView tvHasAccount;
    public final TextView tvReferredCode;
    public final TextView tvReward;
    public final TextView tvTitle;

    public RewardDialogFragmentBinding(FrameLayout rootView, ImageView btnClose, Button btnConfirm, ImageButton btnCopy, Button btnSecondReward, ImageButton btnShare, ImageButton btnShareFB, ConstraintLayout container, Group grShare, ImageView ivLogo, ImageView ivMoney, ProgressBar pbSecondReward, ProgressBar progressBar, TextView tvDescription, TextView tvHasAccount, TextView tvReferredCode, TextView tvReward, TextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.btnCopy = btnCopy;
        this.btnSecondReward = btnSecondReward;
        this.btnShare = btnShare;
        this.btnShareFB = btnShareFB;
        this.container = container;
        this.grShare = grShare;
        this.ivLogo = ivLogo;
        this.ivMoney = ivMoney;
        this.pbSecondReward = pbSecondReward;
        this.progressBar = progressBar;
        this.tvDescription = tvDescription;
        this.tvHasAccount = tvHasAccount;
        this.tvReferredCode = tvReferredCode;
        this.tvReward = tvReward;
        this.tvTitle = tvTitle;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
