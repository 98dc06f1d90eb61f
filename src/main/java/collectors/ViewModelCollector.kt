package collectors

import app.lobby.messages.MessagesState
import app.model3.Message2
import app.model3.MessageSeen
import com.trading.battle.presentation.home.lobby.messages.LobbyMessagesViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Hands the user events the repository dispatches to a screen's view model. Mode 9 is the lobby
 * messages screen: a message the user has seen (deleted from the inbox in its dialog) leaves the
 * list; other events leave the state as it is.
 */
class ViewModelCollector(private val viewModel: Any, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            9 -> if (value is MessageSeen) {
                val model = viewModel as LobbyMessagesViewModel
                model.uiState.update { state ->
                    MessagesState(state.messages.filterNot { (it as Message2).id == value.messageId }, state.loading, state.noMore)
                }
            }
        }
    }
}
