/*
 * Supplies reusable reducers for TournamentScreenState: a ViewStateUpdater is a function whose
 * mode chooses the field it rewrites, with one companion instance per mode. The copy extension
 * rebuilds the state from positional constructor arguments, each defaulting to the current value.
 */
package app.tournament4

import app.model3.Tournament

internal class ViewStateUpdater(private val mode: Int) :
    (TournamentScreenState) -> TournamentScreenState {
    override fun invoke(state: TournamentScreenState): TournamentScreenState = updateState(state)

    private fun updateState(current: TournamentScreenState): TournamentScreenState =
        when (mode) {
            0 -> current.copy(loading = true)
            1 -> current.copy(loading = false)
            else -> current.copy(enterTournamentLoading = null)
        }

    companion object {
        val LOADING_ON = ViewStateUpdater(0)
        val LOADING_OFF = ViewStateUpdater(1)
        val RESET = ViewStateUpdater(2)
    }
}

/**
 * The copy of the data class TournamentScreenState, for the reducers that call it with named arguments.
 */
fun TournamentScreenState.copy(
    loading: Boolean = this.loading,
    isPremium: Boolean = this.isPremium,
    enterTournamentLoading: Tournament? = this.enterTournamentLoading,
    tournaments: List<*>? = this.tournaments,
): TournamentScreenState = TournamentScreenState(loading, isPremium, enterTournamentLoading, tournaments)
