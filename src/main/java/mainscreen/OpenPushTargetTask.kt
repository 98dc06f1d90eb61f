package mainscreen

import com.trading.battle.presentation.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import payload.LinkAction

/** Opens a push message's link: the main screen's events carry it to the activity. */
internal class OpenPushTargetTask(
    private val viewModel: MainViewModel,
    private val action: LinkAction,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.send(action)
    }
}
