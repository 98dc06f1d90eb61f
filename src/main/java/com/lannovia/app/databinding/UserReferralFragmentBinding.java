/*
 * Holds the views of the referral screen's layout in final fields, so the code driving the screen
 * reaches each view directly instead of searching the hierarchy. Each reference is set once by the
 * constructor and never reassigned. The root LinearLayout is the only private field and is read
 * through getRoot.
 */
package com.lannovia.app.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * View binding of layout/user_referral_fragment. ReferralFragment looks the views up itself and
 * passes them in.
 */
public final class UserReferralFragmentBinding {
    /**
     * Private, so callers reach the layout's top-level view only through getRoot.
     */
    private final LinearLayout rootView;
    public final ImageView btnClose;
    public final Button btnConfirm;
    public final Button btnStartTrading;
    public final EditText etReferral;
    /**
     * A ConstraintLayout Group: setting its visibility applies to all the views it references at
     * once.
     */
    public final Group gForm;
    public final ProgressBar pbLoading;
    public final ProgressBar progressBar;
    public final TextView tvCountReferrals;
    public final TextView tvCountReferralsDesc;
    public final TextView tvDescription;
    public final TextView tvReferredSuccess;
    public final TextView tvReferrer;
    public final TextView tvSum;
    public final TextView tvSumBonusesDesc;
    public final TextView tvTitle;
    public final TextView tvYourReferrals;
    public final ConstraintLayout vgContent;

    /**
     * Stores each argument as given, with no null check, so a null view becomes a null field. Nine
     * parameters are TextViews and two are ProgressBars, so swapping two arguments of the same
     * type still compiles and silently binds the wrong view.
     */
    public UserReferralFragmentBinding(LinearLayout rootView, ImageView btnClose, Button btnConfirm, Button btnStartTrading, EditText etReferral, Group gForm, ProgressBar pbLoading, ProgressBar progressBar, TextView tvCountReferrals, TextView tvCountReferralsDesc, TextView tvDescription, TextView tvReferredSuccess, TextView tvReferrer, TextView tvSum, TextView tvSumBonusesDesc, TextView tvTitle, TextView tvYourReferrals, ConstraintLayout vgContent) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.btnStartTrading = btnStartTrading;
        this.etReferral = etReferral;
        this.gForm = gForm;
        this.pbLoading = pbLoading;
        this.progressBar = progressBar;
        this.tvCountReferrals = tvCountReferrals;
        this.tvCountReferralsDesc = tvCountReferralsDesc;
        this.tvDescription = tvDescription;
        this.tvReferredSuccess = tvReferredSuccess;
        this.tvReferrer = tvReferrer;
        this.tvSum = tvSum;
        this.tvSumBonusesDesc = tvSumBonusesDesc;
        this.tvTitle = tvTitle;
        this.tvYourReferrals = tvYourReferrals;
        this.vgContent = vgContent;
    }

    /**
     * Returns the root handed to the constructor, the one view that stands for the whole layout.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
