package app.tournament

import app.model3.Tournament
import app.model3.WeekTournament

/**
 * The tournament screen's state once the tournaments are loaded: loading ends, the given monthly
 * tournament and the first weekly one in the list become the active ones (state.StateUpdate's
 * branch 5, written beside the screen so that it does not wait on that reducer's other screens).
 */
class TournamentListLoaded(
    private val tournaments: List<Tournament>,
    private val activeTournamentMonth: Tournament?,
) : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState = state.copy(
        loading = false,
        activeTournamentMonth = activeTournamentMonth,
        activeTournamentWeek = tournaments.firstOrNull { it.domain is WeekTournament },
    )
}
