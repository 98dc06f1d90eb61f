/*
 * Handles errors from a flow as a suspend function that takes the collector and the throwable,
 * choosing its action by the integer kind. Each kind logs the error, and kinds 1 and 2 also act on
 * the owner: kind 1 runs the battle cancel use case, and kind 2 resets the lobby UI state.
 */
package app.battle.flow

import com.trading.battle.data.sources.services.BattleService
import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.ui.state.LoadingState as LobbyInfoUiState
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

/**
 * The owner must match its kind (a BattleService for 1, a LobbyInfoViewModel for 2), or the cast
 * throws.
 */
class SuspendErrorHandler(private val kind: Int, private val owner: Any? = null) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(p1: FlowCollector<Any?>, p2: Throwable) {
        handleError(p1, p2)
    }

    private suspend fun handleError(collector: FlowCollector<Any?>, error: Throwable) {
        // Any kind other than 1, 2 or 3, such as 0, falls through to the else branch.
        when (kind) {
            1 -> {
                // Log and run the battle service's use case
                Timber.e(error, "Battle: candlestick error")
                (owner as BattleService).cancelBattleUseCase.execute()
            }

            2 -> {
                // Log and emit a new UI state
                Timber.d(error)
                (owner as LobbyInfoViewModel).run {
                    (mutableUiState as MutableStateFlow<Any?>).emit(LobbyInfoUiState())
                }
            }

            3 -> {
                // Log balance observation error
                Timber.e(error, "Observe balance($owner):")
            }

            else -> {
                // Log balance collect error
                Timber.e(error, "Observe balance collect catch ($owner):")
            }
        }
    }
}
