/*
 * Collects the view model's uiState into a LobbyStateCollector built with 3, suspending meanwhile.
 */
package app.lobby.info

class StateRCollector(
    private val fragment: LobbyInfoFragment
) {

    suspend fun collect() {
        val viewModel = fragment.viewModel
        val first = viewModel.uiState
        first.collect(
            LobbyStateCollector(fragment, 3)
        )
    }

}
