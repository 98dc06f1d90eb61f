/*
 * Collects the view model's eventFlow into a LobbyStateCollector built with 0, suspending
 * meanwhile.
 */
package app.lobby.info

class StateZCollector(
    private val fragment: LobbyInfoFragment
) {

    suspend fun collect() {
        val viewModel = fragment.viewModel
        val first = viewModel.eventFlow
        first.collect(
            LobbyStateCollector(fragment, 0)
        )
    }

}
