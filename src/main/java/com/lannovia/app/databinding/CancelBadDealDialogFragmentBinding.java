/*
 * Holds the cancel-deal dialog's views (close icon, confirm button, container, logo, progress bar,
 * timer and title) plus an int variant. All of them come in through the public constructor and are
 * stored unchanged. No lookups or null checks happen here, so the fields are only as complete as
 * the caller's lookups.
 */
package com.lannovia.app.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout/cancel_bad_deal_dialog_fragment. CancelBadDealDialogFragment looks the
 * views up itself and passes them in.
 */
public final class CancelBadDealDialogFragmentBinding {
    private final FrameLayout rootView;
    public final ImageView btnClose;
    public final Button btnConfirm;
    public final ConstraintLayout container;
    public final ImageView ivLogo;
    public final ProgressBar pbLoading;
    public final TextView tvTimer;
    public final TextView tvTitle;
    /**
     * Stored as given; nothing in this class reads it.
     */
    public final int variant;

    public CancelBadDealDialogFragmentBinding(FrameLayout rootView, ImageView btnClose, Button btnConfirm, ConstraintLayout container, ImageView ivLogo, ProgressBar pbLoading, TextView tvTimer, TextView tvTitle, int variant) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.container = container;
        this.ivLogo = ivLogo;
        this.pbLoading = pbLoading;
        this.tvTimer = tvTimer;
        this.tvTitle = tvTitle;
        this.variant = variant;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
