/*
 * Collects the view model's bannerState into a LobbyStateCollector built with 5, suspending
 * meanwhile.
 */
package app.lobby.info

class StateTCollector(
    private val fragment: LobbyInfoFragment
) {

    suspend fun collect() {
        val viewModel = fragment.viewModel
        val first = viewModel.bannerState
        first.collect(
            LobbyStateCollector(fragment, 5)
        )
    }

}
