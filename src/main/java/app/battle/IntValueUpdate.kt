package app.battle

import app.auctiondetail.BalanceState
import app.dailyreward.LoadingState
import app.home.HomeUiState
import tournament.TournamentState
import app.ui.OpenDealState

class IntValueUpdate(private val value: Int, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Kind picks the state type; a mismatched p1 throws ClassCastException.
        return when (kind) {
            0 -> (p1 as BattleState).copy(
                currentLocale = value,
            )
            1 -> (p1 as HomeUiState).copy(
                currentLocaleIndex = value,
            )
            2 -> (p1 as BalanceState).copy(
                currentLocaleIndex = value,
            )
            // Kind 3 ignores the incoming state and builds a fresh LoadingState, dropping every
            // other field.
            3 -> LoadingState(
                currentLocaleIndex = value,
            )
            4 -> (p1 as TournamentState).copy(
                currentLocaleIndex = value,
            )
            else -> (p1 as OpenDealState).copy(
                leverage = value,
            )
        }
    }
}
