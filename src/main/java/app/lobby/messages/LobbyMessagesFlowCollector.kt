/*
 * Suspending block, launched while the fragment's view is started, that feeds each uiState
 * emission to a MessageStateCollector of kind 0; the scope argument is unused.
 */
package app.lobby.messages

import kotlinx.coroutines.CoroutineScope
import app.lobby.messages.MessageStateCollector as FragmentFlowCollector

/** Передаёт состояние экрана сообщений во фрагмент. */
class LobbyMessagesFlowCollector(val fragment: LobbyMessagesFragment) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        fragment.viewModel.uiState.collect(FragmentFlowCollector(fragment, 0))
    }
}
