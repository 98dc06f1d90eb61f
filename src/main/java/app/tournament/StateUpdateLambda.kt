/*
 * A state transform chosen by mode. Mode 0 only sets the domain. Modes 1 and 2 store the entry as
 * participating in the monthly or weekly slot and clear that slot's loading flag. Any other mode
 * treats the input as TournamentScreenState and stores the entry as enterTournamentLoading. The
 * input must match the mode's type, or the cast throws.
 */
package app.tournament

import app.model3.Tournament
import app.tournament4.TournamentScreenState
import app.tournament4.copy

class StateUpdateLambda(
    private val entry: Tournament,
    private val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (mode) {
            0 -> {
                (p1 as UiState).copy(
                    domain = entry.domain,
                )
            }

            1 -> {
                (p1 as UiState).copy(
                    activeTournamentMonth = entry.withParticipate(true),
                    domain = entry.domain,
                    loadingEnterMonth = false,
                )
            }

            2 -> {
                (p1 as UiState).copy(
                    activeTournamentWeek = entry.withParticipate(true),
                    domain = entry.domain,
                    loadingEnterWeek = false,
                )
            }

            else -> {
                (p1 as TournamentScreenState).copy(
                    enterTournamentLoading = entry
                )
            }
        }
}
