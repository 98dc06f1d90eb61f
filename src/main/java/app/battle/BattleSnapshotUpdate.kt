/*
 * Copies an AppBalance snapshot into one of several UI state types, picked by kind, as a function
 * that can be passed to a state flow update.
 */
package app.battle

import app.auctiondetail.BalanceState
import app.auctiondetail.copy
import app.home.HomeUiState
import app.home.copy
import app.model3.AppBalance
import app.tournament.UiState
import app.tournament.copy

class BattleSnapshotUpdate(private val snapshot: AppBalance?, private val kind: Int) : (Any?) -> Any? {
    /**
     * Kind 1 needs a non-null snapshot and copies balance and liveBalance. Any other kind stores
     * the snapshot as tournamentBalance and sets balanceLoading from its nullness, so a null
     * snapshot gives balanceLoading true and tournamentBalance null.
     */
    fun updateWithSnapshot(homeUiState: HomeUiState): HomeUiState {
        return when(kind) {
            1 -> {
                homeUiState.copy(
                    initBalance = snapshot!!.balance,
                    currentBalance = snapshot.liveBalance
                )
            }

            else -> {
                homeUiState.copy(
                    balanceLoading = snapshot == null,
                    tournamentBalance = snapshot
                )
            }
        }
    }

    /**
     * Every branch casts p1 unchecked. Kinds 0 and 3 and the fallback branch dereference the
     * snapshot with !!, so they throw on null. The fallback branch also catches negative kinds and
     * kinds above 3, and casts to UiState.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> (p1 as BattleState).copy(
                initBalance = snapshot!!.balance,
                currentBalance = snapshot.liveBalance,
            )
            2 -> updateWithSnapshot(p1 as HomeUiState)
            1 -> updateWithSnapshot(p1 as HomeUiState)
            3 -> (p1 as BalanceState).copy(
                initBalance = snapshot!!.balance,
                currentBalance = snapshot.liveBalance,
            )
            else -> (p1 as UiState).copy(
                initBalance = snapshot!!.balance,
                currentBalance = snapshot.liveBalance,
            )
        }
    }
}
