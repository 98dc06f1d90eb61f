package app.lobby.messages

import app.model3.Message2

/**
 * What the lobby messages list does when the user taps a message (DealListAdapter's message mode
 * hands it to each MessageViewHolder).
 */
fun interface BaseResampler {
    fun onMessageClick(message: Message2)
}
