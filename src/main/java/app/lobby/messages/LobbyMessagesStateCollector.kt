/*
 * Collects the inbox repository's user memory dispatcher, exposed as a read-only SharedFlow, into
 * a ViewModelCollector of kind 9 bound to the view model. Because a SharedFlow never completes,
 * this block suspends until the scope that launched it is cancelled.
 */
package app.lobby.messages

import collectors.ViewModelCollector
import com.trading.battle.presentation.home.lobby.messages.LobbyMessagesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow

/** Подписывает модель экрана на состояние сообщений из репозитория. */
class LobbyMessagesStateCollector(val viewModel: LobbyMessagesViewModel) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        val interactor = viewModel.inboxRepository
        val updates: Flow<*> = interactor.source.userMemorySource.dispatcher.asSharedFlow()
        updates.collect(ViewModelCollector(viewModel, 9))
    }
}
