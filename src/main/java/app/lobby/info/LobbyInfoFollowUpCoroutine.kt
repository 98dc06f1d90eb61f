package app.lobby.info

import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel

/**
 * What follows a balance reset on the lobby info screen: the statistic banner is loaded again, as
 * the reset changed the figures it shows.
 */
class LobbyInfoFollowUpCoroutine(
    private val viewModel: LobbyInfoViewModel
) {
    suspend fun run() {
        LobbyInfoLoadCoroutine(viewModel).load()
    }
}
