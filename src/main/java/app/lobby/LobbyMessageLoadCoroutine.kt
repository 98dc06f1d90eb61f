/*
 * Saves the current message's id through the repository. On success it sends EmptyLobbyState to
 * the event channel; on failure it logs a warning.
 */
package app.lobby

import app.notification.AppUtils
import com.trading.battle.presentation.home.lobby.messages.message.LobbyMessageViewModel
import timber.log.Timber

internal suspend fun LobbyMessageViewModel.loadMessage() {
    kotlin.runCatching {
        messageRepository.storeSetting(key = uiState.value.message.id)
    }
        .onSuccess {
            eventChannel.send(element = EmptyLobbyState.INSTANCE)
        }
        .onFailure { exception ->
            Timber.w(exception)
            // setFalse copies the state with loading set to false.
            AppUtils.update(
                uiState,
                LobbyMessageStateUpdater.setFalse,
            )
        }
}
