/*
 * Runs as a suspend function that wraps one message source in a show-message event and sends it to
 * the lobby view model's event channel; the scope argument is not used.
 */
package app.lobby.messages

import app.model3.Message2 as MessageSource
import app.lobby.messages.ShowMessageEvent as MessageSourceCommand
import com.trading.battle.presentation.home.lobby.messages.LobbyMessagesViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the given message source to the view model's event channel.
 */
class CollectLobbyMessages(
    private val viewModel: LobbyMessagesViewModel,
    private val messageSource: MessageSource,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.send(MessageSourceCommand(messageSource))
    }
}
