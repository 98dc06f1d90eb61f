/*
 * Collects nestedNavigation, handling each value with TournamentEventHandler kind 2, and suspends
 * while collection lasts.
 */
package app.tournament

class TournamentEndJob(
    private val host: TournamentFragment,
) {
    suspend fun run() {
        val fragment = host

        fragment.viewModel.nestedNavigation.collect(
            TournamentEventHandler(fragment, 2)
        )
    }
}
