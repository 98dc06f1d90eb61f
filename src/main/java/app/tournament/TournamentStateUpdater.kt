package app.tournament

import app.model3.TournamentInfo
import tournament.TournamentState
import tournament.copy

class TournamentStateUpdater(
    private val value: TournamentInfo,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * Kind 0 expects UiState, any other kind TournamentState; a wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as UiState).copy(tournamentInfo = value)
        else -> (p1 as TournamentState).copy(tournamentInfo = value)
    }
}
