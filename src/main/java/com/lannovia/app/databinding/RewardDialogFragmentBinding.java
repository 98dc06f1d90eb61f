/*
 * Holds every view of the reward dialog layout and gives ten of them a second name. The
 * constructor fills all fields, and nothing here looks views up or checks them, so whatever the
 * dialog passes, null included, is stored as it is. Each alias holds the very object of its source
 * field, not a copy: text, visibility or a listener set through tvTitle shows when read through
 * footerText, and the other way round.
 */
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
    /**
     * Private, so callers reach the root only through getRoot(), typed as the FrameLayout at the
     * top of the layout.
     */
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
    // The same views under the names the dialog's renderer reads (RewardStateRenderer): the title, the
    // amount, the description, the reward icon, the three share buttons, the share group, the invite code
    // and the "has an account" link.
    public final TextView footerText;
    public final TextView hintText;
    public final TextView titleText;
    public final ImageView logoImage;
    public final ImageButton nextButton;
    public final ImageButton closeButton;
    public final ImageButton prevButton;
    public final Group groupView;
    public final TextView valueText;
    public final TextView subtitleText;

    /**
     * Takes eighteen parameters, and several share a type. Swapping two TextView or ImageButton
     * arguments still compiles but wires each name to the other's view, and the alias assigned
     * from that parameter follows the wrong view too.
     */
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
        // Ten parameters get an alias below. rootView, btnClose, btnConfirm, btnSecondReward,
        // container, ivLogo, pbSecondReward and progressBar are reachable only under their own
        // names.
        this.footerText = tvTitle;
        this.hintText = tvReward;
        this.titleText = tvDescription;
        this.logoImage = ivMoney;
        this.nextButton = btnShare;
        this.closeButton = btnShareFB;
        this.prevButton = btnCopy;
        this.groupView = grShare;
        this.valueText = tvReferredCode;
        this.subtitleText = tvHasAccount;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
