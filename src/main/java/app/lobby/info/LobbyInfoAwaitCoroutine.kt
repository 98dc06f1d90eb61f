/*
 * Asks the product repository whether the user's memory is valid and returns its answer unchanged.
 */
package app.lobby.info

import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel

class LobbyInfoAwaitCoroutine(
    private val model: LobbyInfoViewModel
) {

    suspend fun check(): Boolean {
        return model.productRepository.isUserMemoryValid()
    }

}
