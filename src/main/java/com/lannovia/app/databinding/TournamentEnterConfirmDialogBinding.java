package com.lannovia.app.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View binding of layout/tournament_enter_confirm_dialog, built by EnterTournamentConfirmDialog
 * from the views it looks up; layoutType is the number the dialog passes for this layout.
 */
public final class TournamentEnterConfirmDialogBinding {
    public final FrameLayout root;
    public final ImageView btnClose;
    public final Button btnConfirm;
    public final TextView tvText;
    public final TextView tvTitle;
    public final int layoutType;

    public TournamentEnterConfirmDialogBinding(FrameLayout root, ImageView btnClose, Button btnConfirm, TextView tvText, TextView tvTitle, int layoutType) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
        this.layoutType = layoutType;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
