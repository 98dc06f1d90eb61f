/*
 * Function object that sets tournamentInfo to a held value on whichever state type its kind
 * selects. Kind 0 treats the argument as UiState and every other kind as TournamentState, so a
 * mismatched argument fails the cast. The UiState copy builds a new instance from all thirteen
 * fields, each defaulting to the receiver's current value, so callers change only what they name.
 * Its arguments are passed by position, so their order must match UiState's constructor.
 */
package app.tournament

import app.model3.Domain
import app.model3.Tournament
import app.model3.TournamentInfo
import tournament.TournamentState
import tournament.copy

class TournamentStateUpdater(
    private val value: TournamentInfo,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as UiState).copy(tournamentInfo = value)
        else -> (p1 as TournamentState).copy(tournamentInfo = value)
    }
}

/**
 * The copy of the data class UiState, for the reducers that call it with named arguments.
 */
fun UiState.copy(
    domain: Domain? = this.domain,
    initBalance: Double = this.initBalance,
    currentBalance: Double = this.currentBalance,
    tournamentInfo: TournamentInfo? = this.tournamentInfo,
    currentKeyAds: String? = this.currentKeyAds,
    isSelectedWeekTournament: Boolean = this.isSelectedWeekTournament,
    activeTournamentMonth: Tournament? = this.activeTournamentMonth,
    activeTournamentWeek: Tournament? = this.activeTournamentWeek,
    isPremium: Boolean = this.isPremium,
    loading: Boolean = this.loading,
    loadingEnterMonth: Boolean = this.loadingEnterMonth,
    loadingEnterWeek: Boolean = this.loadingEnterWeek,
    switchTournament: Boolean = this.switchTournament,
): UiState = UiState(domain, initBalance, currentBalance, tournamentInfo, currentKeyAds, isSelectedWeekTournament, activeTournamentMonth, activeTournamentWeek, isPremium, loading, loadingEnterMonth, loadingEnterWeek, switchTournament)
