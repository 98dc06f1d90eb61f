/*
 * Holds the reset confirmation dialog's views and a variant number exactly as the caller gives
 * them; it does no lookups or null checks of its own.
 */
package com.lannovia.app.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout/tournament_reset_confirm_dialog. TournamentResetDialog looks the views up
 * itself and passes them in.
 */
public final class TournamentResetConfirmDialogBinding {
    /**
     * Private, and exposed through getRoot() as a FrameLayout.
     */
    private final FrameLayout rootView;
    public final ImageView btnClose;
    public final Button btnNo;
    public final Button btnYes;
    public final ConstraintLayout container;
    public final ImageView ivLogo;
    public final TextView tvText;
    public final TextView tvTitle;
    public final int variant;

    /**
     * btnNo and btnYes share a type, as do tvText with tvTitle and btnClose with ivLogo. Swapping
     * either pair compiles but binds each name to the wrong view. variant is stored unchanged.
     */
    public TournamentResetConfirmDialogBinding(FrameLayout rootView, ImageView btnClose, Button btnNo, Button btnYes, ConstraintLayout container, ImageView ivLogo, TextView tvText, TextView tvTitle, int variant) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.container = container;
        this.ivLogo = ivLogo;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
        this.variant = variant;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
