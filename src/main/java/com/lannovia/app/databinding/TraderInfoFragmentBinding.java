/*
 * Holds the views of the trader info screen: a list of achievements and twenty-two text views,
 * under a ConstraintLayout root. It performs no lookups or null checks. The fragment looks the
 * views up and passes them in, and each field keeps exactly the object it was given for as long as
 * the binding lives.
 */
package com.lannovia.app.databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of layout/trader_info_fragment, built by TraderInfoFragment from the views it looks
 * up.
 */
public final class TraderInfoFragmentBinding {
    /**
     * Public and final like every field here, so callers can read the root directly or through
     * getRoot().
     */
    public final ConstraintLayout root;
    public final RecyclerView rvAchievements;
    public final TextView tvAchievementDesc;
    public final TextView tvAchievementTitle;
    public final TextView tvAchievements;
    public final TextView tvAverageRate;
    public final TextView tvAverageRateAmount;
    public final TextView tvDomain;
    public final TextView tvMaxFails;
    public final TextView tvMaxFailsAmount;
    public final TextView tvMaxRate;
    public final TextView tvMaxRateAmount;
    public final TextView tvMaxWins;
    public final TextView tvMaxWinsAmount;
    public final TextView tvMonthWinsTournaments;
    public final TextView tvMonthWinsTournamentsAmount;
    public final TextView tvPosition;
    public final TextView tvPositionTitle;
    public final TextView tvTotalTransaction;
    public final TextView tvTotalTransactionAmount;
    public final TextView tvTournaments;
    public final TextView tvTournamentsAmount;
    public final TextView tvWeeksWinsTournaments;
    public final TextView tvWeeksWinsTournamentsAmount;

    /**
     * Twenty-two of the twenty-four parameters are TextViews, and each one is assigned to the
     * field with the same name. The compiler cannot catch two TextView arguments passed in swapped
     * order: the call still builds, but the view behind tvMaxWins would then be stored as
     * tvMaxWinsAmount, and text set through either name would land in the other's view. Callers
     * must pass the views in exactly this parameter order.
     */
    public TraderInfoFragmentBinding(ConstraintLayout root, RecyclerView rvAchievements, TextView tvAchievementDesc, TextView tvAchievementTitle, TextView tvAchievements, TextView tvAverageRate, TextView tvAverageRateAmount, TextView tvDomain, TextView tvMaxFails, TextView tvMaxFailsAmount, TextView tvMaxRate, TextView tvMaxRateAmount, TextView tvMaxWins, TextView tvMaxWinsAmount, TextView tvMonthWinsTournaments, TextView tvMonthWinsTournamentsAmount, TextView tvPosition, TextView tvPositionTitle, TextView tvTotalTransaction, TextView tvTotalTransactionAmount, TextView tvTournaments, TextView tvTournamentsAmount, TextView tvWeeksWinsTournaments, TextView tvWeeksWinsTournamentsAmount) {
        this.root = root;
        this.rvAchievements = rvAchievements;
        this.tvAchievementDesc = tvAchievementDesc;
        this.tvAchievementTitle = tvAchievementTitle;
        this.tvAchievements = tvAchievements;
        this.tvAverageRate = tvAverageRate;
        this.tvAverageRateAmount = tvAverageRateAmount;
        this.tvDomain = tvDomain;
        this.tvMaxFails = tvMaxFails;
        this.tvMaxFailsAmount = tvMaxFailsAmount;
        this.tvMaxRate = tvMaxRate;
        this.tvMaxRateAmount = tvMaxRateAmount;
        this.tvMaxWins = tvMaxWins;
        this.tvMaxWinsAmount = tvMaxWinsAmount;
        this.tvMonthWinsTournaments = tvMonthWinsTournaments;
        this.tvMonthWinsTournamentsAmount = tvMonthWinsTournamentsAmount;
        this.tvPosition = tvPosition;
        this.tvPositionTitle = tvPositionTitle;
        this.tvTotalTransaction = tvTotalTransaction;
        this.tvTotalTransactionAmount = tvTotalTransactionAmount;
        this.tvTournaments = tvTournaments;
        this.tvTournamentsAmount = tvTournamentsAmount;
        this.tvWeeksWinsTournaments = tvWeeksWinsTournaments;
        this.tvWeeksWinsTournamentsAmount = tvWeeksWinsTournamentsAmount;
    }

    /**
     * Returns the same object as the public root field, typed as ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
