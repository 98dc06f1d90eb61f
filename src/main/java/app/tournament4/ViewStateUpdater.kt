package app.tournament4

/**
 * Mode 0 sets loading, 1 clears it, and any other value clears enterTournamentLoading.
 */
internal class ViewStateUpdater(private val mode: Int) :
    (TournamentScreenState) -> TournamentScreenState {
    override fun invoke(state: TournamentScreenState): TournamentScreenState = updateState(state)

    private fun updateState(current: TournamentScreenState): TournamentScreenState =
        when (mode) {
            0 -> current.copy(loading = true)
            1 -> current.copy(loading = false)
            else -> current.copy(enterTournamentLoading = null)
        }

    /**
     * Shared instances are enough because an updater holds nothing but its mode.
     */
    companion object {
        val LOADING_ON = ViewStateUpdater(0)
        val LOADING_OFF = ViewStateUpdater(1)
        val RESET = ViewStateUpdater(2)
    }
}
