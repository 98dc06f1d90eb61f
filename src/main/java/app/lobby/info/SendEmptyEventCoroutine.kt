/*
 * Sends a ResetBalanceEvent for a new GlobalTournament on the event channel. send suspends until
 * the channel accepts it.
 */
package app.lobby.info

import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel
import app.model3.GlobalTournament

class SendEmptyEventCoroutine(
    private val model: LobbyInfoViewModel
) {

    suspend fun send() {
        model.eventChannel.send(
            ResetBalanceEvent(
                GlobalTournament()
            )
        )
    }

}
