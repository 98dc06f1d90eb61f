package app.lambdas

import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * The catch step of a lobby info flow: the failure is logged and the flow ends, so the screen
 * keeps what it showed. [mode] is the lobby step whose flow failed (2: the user card).
 */
class ErrorHandle(
    private val model: LobbyInfoViewModel,
    completion: Any?,
    private val mode: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        Timber.e(error, "lobby info step $mode")
    }
}
