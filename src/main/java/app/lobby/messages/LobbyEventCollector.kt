/*
 * Suspending block that the fragment launches when its view starts; it collects the view model's
 * event flow into a MessageStateCollector of kind 1.
 */
package app.lobby.messages

import kotlinx.coroutines.CoroutineScope
import app.lobby.messages.MessageStateCollector as FragmentFlowCollector

class LobbyEventCollector(val fragment: LobbyMessagesFragment) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        val viewModel = fragment.viewModel
        viewModel.eventFlow.collect(FragmentFlowCollector(fragment, 1))
    }
}
