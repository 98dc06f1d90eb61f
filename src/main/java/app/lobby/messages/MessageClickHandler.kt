package app.lobby.messages

import app.model3.Message2

/**
 * A tapped lobby message goes to the screen's events as a ShowMessageEvent; MessageStateCollector
 * (the fragment's event collector) opens it in the message dialog.
 */
class MessageClickHandler(private val fragment: LobbyMessagesFragment) : BaseResampler {
    override fun onMessageClick(message: Message2) {
        fragment.viewModel.eventChannel.trySend(ShowMessageEvent(message))
    }
}
