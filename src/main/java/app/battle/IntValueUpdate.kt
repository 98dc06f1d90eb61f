/*
 * Writes one Int into the state type chosen by kind. Kind 0 sets BattleState direction, kinds 1
 * and 2 set HomeUiState or BalanceState ticket counts, kind 4 sets TournamentState topLimit and
 * the fallback sets OpenDealState multiplier. Kind 3 yields a fresh LoadingState.
 */
package app.battle

import app.auctiondetail.BalanceState
import app.auctiondetail.copy
import app.dailyreward.LoadingState
import app.home.HomeUiState
import app.home.copy
import tournament.TournamentState
import tournament.copy
import app.ui.OpenDealState

class IntValueUpdate(private val value: Int, private val kind: Int) : (Any?) -> Any? {
    /**
     * Casts are unchecked, so pairing a kind with the wrong state throws ClassCastException. Kinds
     * outside 0 to 4 reach the OpenDealState branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> (p1 as BattleState).copy(
                direction = value,
            )
            1 -> (p1 as HomeUiState).copy(
                countTickets = value,
            )
            2 -> (p1 as BalanceState).copy(
                countTickets = value,
            )
            // Kind 3 ignores p1 and builds the new LoadingState from the value alone.
            3 -> LoadingState(
                value,
            )
            4 -> (p1 as TournamentState).copy(
                topLimit = value,
            )
            else -> (p1 as OpenDealState).copy(
                multiplier = value,
            )
        }
    }
}

/**
 * The copy of OpenDealState for the multiplier this update sets.
 */
private fun OpenDealState.copy(
    multiplier: Int? = this.multiplier,
): OpenDealState = OpenDealState(multiplier, openDealType, currentPrice, takeProfit, stopLoss, defaultSum, createLoading)
