/*
 * Forwards every value from the friends repository's flow to LobbyInfoFlowCollector with 2,
 * suspending until the flow ends.
 */
package app.lobby.info

import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel
import app.lobby.info.LobbyInfoFlowCollector as LobbyInfoCollector2

class NestedStateCollector(
    private val model: LobbyInfoViewModel
) {

    suspend fun collect() {
        model.friendsRepository.provideValue().collect(
            LobbyInfoCollector2(model, 2)
        )
    }

}
