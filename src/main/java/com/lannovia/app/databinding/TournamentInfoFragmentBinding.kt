/*
 * Holds the views of the tournament info screen as constructor properties, with no lookups of its
 * own. Every parameter has a non-null type, so Kotlin rejects a null view from Java with an
 * exception at construction, and each stored view is exactly what the fragment passed in.
 */
package com.lannovia.app.databinding

import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * View binding of layout/tournament_info_fragment, built by TournamentInfoFragment from the views it looks up.
 */
class TournamentInfoFragmentBinding(
    @JvmField val root: LinearLayout,
    @JvmField val pbResetLoading: ProgressBar,
    @JvmField val pbWinnersLoading: ProgressBar,
    @JvmField val rvWinners: RecyclerView,
    @JvmField val tvAvailableMoney: TextView,
    @JvmField val tvAvailableMoneyTitle: TextView,
    @JvmField val tvDealsMoney: TextView,
    @JvmField val tvDealsMoneyTitle: TextView,
    @JvmField val tvInitBalance: TextView,
    @JvmField val tvInitBalanceTitle: TextView,
    @JvmField val tvParticipateCount: TextView,
    @JvmField val tvParticipateCountTitle: TextView,
    @JvmField val tvProfit: TextView,
    @JvmField val tvProfitTitle: TextView,
    @JvmField val tvResetProgress: TextView,
    @JvmField val tvTimeLeft: TextView,
    @JvmField val tvTimeLeftTitle: TextView,
    @JvmField val tvWinnersTitle: TextView,
    @JvmField val tvYourPosition: TextView,
    @JvmField val tvYourPositionTitle: TextView,
) {
    fun getRoot(): LinearLayout = root
}
