package app.lobby.messages

import androidx.lifecycle.viewModelScope
import app.model3.Message2
import kotlinx.coroutines.launch

/**
 * A tapped lobby message goes to the screen's events as a ShowMessageEvent (CollectLobbyMessages, in
 * the view model's scope); MessageStateCollector (the fragment's event collector) opens it in the
 * message dialog.
 */
class MessageClickHandler(private val fragment: LobbyMessagesFragment) : BaseResampler {
    override fun onMessageClick(message: Message2) {
        fragment.viewModel.viewModelScope.launch { CollectLobbyMessages(fragment.viewModel, message)(this) }
    }
}
