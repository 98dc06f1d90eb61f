/*
 * Collects uiState, handling each state with TournamentEventHandler kind 0, and suspends while
 * collection lasts.
 */
package app.tournament

class TournamentStartJob(
    private val host: TournamentFragment,
) {
    suspend fun run() {
        val fragment = host

        fragment.viewModel.uiState.collect(
            TournamentEventHandler(fragment, 0)
        )
    }
}
