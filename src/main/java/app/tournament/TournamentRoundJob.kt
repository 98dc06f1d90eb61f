/*
 * Collects navigationFlow, handling each value with TournamentEventHandler kind 1, and suspends
 * while collection lasts.
 */
package app.tournament

class TournamentRoundJob(
    private val host: TournamentFragment,
) {
    suspend fun run() {
        val fragment = host

        fragment.viewModel.navigationFlow.collect(
            TournamentEventHandler(fragment, 1)
        )
    }
}
