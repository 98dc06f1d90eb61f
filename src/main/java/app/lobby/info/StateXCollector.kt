/*
 * Collects the view model's loadingState into a LobbyStateCollector built with 6, suspending
 * meanwhile.
 */
package app.lobby.info

class StateXCollector(
    private val fragment: LobbyInfoFragment
) {

    suspend fun collect() {
        val viewModel = fragment.viewModel
        val first = viewModel.loadingState
        first.collect(
            LobbyStateCollector(fragment, 6)
        )
    }

}
