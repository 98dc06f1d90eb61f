package app.lobby.info

import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The daily reward button (LobbyFragmentClickListener kind 0): the reward list is loaded again and,
 * once loaded, handed to the screen as a DailyRewardEvent, which opens the daily reward dialog.
 */
class LoadDailyRewardTask(
    private val model: LobbyInfoViewModel,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        val reward = reloadDailyReward(model) ?: return
        model.eventChannel.send(DailyRewardEvent(reward, model.loadingState.value.isTakeTodayDailyReward))
    }
}

/**
 * After the daily reward dialog reports the reward as taken (LobbyResultListener): the reward list is
 * loaded again, so the screen shows today's reward as taken.
 */
class DailyRewardTakenTask(
    private val model: LobbyInfoViewModel,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { reloadDailyReward(model); Unit }.startCoroutineUninterceptedOrReturn(completion)
}

/**
 * Loads the daily rewards into the lobby state as LobbyInfoNavigationLoader does: the loading flag is
 * on during the IO call; a failure is logged and clears the flag. Returns the list, or null on failure.
 */
private suspend fun reloadDailyReward(model: LobbyInfoViewModel): app.model3.ListDailyReward? {
    model.mutableLoadingState.update { setLoadingTrue(it) }
    val value = runCatching {
        withContext(Dispatchers.IO) {
            model.messagesRepository.loadSchedule()
        }
    }
    value.onSuccess { reward ->
        model.mutableLoadingState.update { LobbyStateUpdate(reward, 0).update(it) }
    }
    value.onFailure { error ->
        Timber.e(error)
        model.mutableLoadingState.update { setLoadingFalse(it) }
    }
    return value.getOrNull()
}
