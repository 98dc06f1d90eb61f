/*
 * Collects the view model's dialogState into a LobbyStateCollector built with 4, suspending
 * meanwhile.
 */
package app.lobby.info

class StateVCollector(
    private val fragment: LobbyInfoFragment
) {

    suspend fun collect() {
        val viewModel = fragment.viewModel
        val first = viewModel.dialogState
        first.collect(
            LobbyStateCollector(fragment, 4)
        )
    }

}
