/*
 * Maps an integer kind to a fixed UiState change, each returning a copy in which only the listed
 * fields differ. The companion holds one shared instance per kind. Several kinds give the same
 * result, so what a constant does follows from its kind number, not its name.
 */
package app.tournament

import app.model3.TournamentInfo
import app.model3.Tournament
import app.model3.Domain

class TournamentReducer(
    private val kind: Int
) : (UiState) -> UiState {
    /**
     * Kinds 3, 12 and 15 all clear domain. Kinds 6, 7 and 19 all clear loadingEnterMonth, and
     * kinds 5 and 16 both set it. Any kind above 19 or below 0 clears loadingEnterWeek.
     */
    override fun invoke(u: UiState): UiState = when (kind) {
        0 -> u.copy(switchTournament = false)
        1 -> u.copy(loading = true)
        // Domain comes from the active week tournament, or becomes null when there is none. Kinds
        // 11 and 14 do the same from the month and the week, and also set switchTournament.
        2 -> u.copy(domain = u.activeTournamentWeek?.domain)
        3 -> u.copy(domain = null)
        4 -> u.copy(loading = false)
        5 -> u.copy(loadingEnterMonth = true)
        6, 7 -> u.copy(loadingEnterMonth = false)
        // Domain and activeTournamentWeek are cleared in the same copy, so no domain from the
        // removed week is left behind.
        8 -> u.copy(domain = null, activeTournamentWeek = null)
        9 -> u.copy(domain = null, activeTournamentMonth = null)
        10 -> u.copy(isSelectedWeekTournament = false)
        11 -> u.copy(domain = u.activeTournamentMonth?.domain, switchTournament = true)
        12 -> u.copy(domain = null)
        13 -> u.copy(isSelectedWeekTournament = true)
        14 -> u.copy(domain = u.activeTournamentWeek?.domain, switchTournament = true)
        15 -> u.copy(domain = null)
        16 -> u.copy(loadingEnterMonth = true)
        17 -> u.copy(loadingEnterWeek = true)
        18 -> u.copy(switchTournament = true)
        19 -> u.copy(loadingEnterMonth = false)
        else -> u.copy(loadingEnterWeek = false)
    }

    companion object {
        @JvmField
        val RESET_STATE = TournamentReducer(0)
        val SHOW_LOADING = TournamentReducer(1)
        val SET_PROMO = TournamentReducer(2)
        val HIDE_BANNER = TournamentReducer(3)
        val SHOW_BANNER = TournamentReducer(4)
        val SET_ERROR = TournamentReducer(5)
        val CLEAR_ERROR = TournamentReducer(6)
        val SET_TIMER = TournamentReducer(7)
        val CLEAR_TIMER = TournamentReducer(8)
        val SET_ROUND = TournamentReducer(9)
        val SET_PLAYERS = TournamentReducer(10)
        val CLEAR_PLAYERS = TournamentReducer(11)
        val SET_WINNER = TournamentReducer(12)
        val CLEAR_WINNER = TournamentReducer(13)
        val SET_STAKE = TournamentReducer(14)
        val CLEAR_STAKE = TournamentReducer(15)
        @JvmField
        val SET_BALANCE = TournamentReducer(16)
        @JvmField
        val CLEAR_BALANCE = TournamentReducer(17)
        val SET_STATUS = TournamentReducer(18)
        val CLEAR_STATUS = TournamentReducer(19)
        /**
         * Kind 20 has no branch of its own, so it reaches the else branch.
         */
        val SET_RESULT = TournamentReducer(20)
        // The month enter button's check (RefreshAndRouteJob) is loading until it routes.
        @JvmField
        val RETRY_STATE = SET_ERROR
    }
}
