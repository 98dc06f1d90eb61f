/*
 * Runs one claim of a daily reward and reports the result. It first puts an IntValueUpdate
 * carrying the reward's index into dailyRewardState, then claims on the IO dispatcher inside
 * runCatching. On success it resets the state and sends ClaimDailyReward and then
 * RequestPermission.INSTANCE on dailyRewardChannel. On failure it logs the error and resets the
 * state, and nothing is sent.
 */
package app.dailyreward

import app.battle.IntValueUpdate
import app.dailyreward.RequestPermission.INSTANCE as LoadErrorB
import kotlinx.coroutines.flow.update
import timber.log.Timber
import app.model3.DailyReward
import com.trading.battle.presentation.home.dialogs.reward.daily.take.DailyRewardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadRewardCoroutine(private val viewModel2: DailyRewardViewModel, private val rewardIndex: Int, private val reward: DailyReward) {
    suspend fun load() {
        viewModel2.dailyRewardState.update(
            IntValueUpdate(rewardIndex, 3)
        )
        kotlin.runCatching {
            withContext(Dispatchers.IO) {
                ClaimRewardCoroutine(viewModel2, reward).claim()
            }
        }.onSuccess {
            Timber.i("onSuccess $reward")
            viewModel2.dailyRewardChannel.send(ClaimDailyReward(reward))
            viewModel2.dailyRewardState.update(StateUpdater.SUCCESS_STATE)
            viewModel2.dailyRewardChannel.send(LoadErrorB)
        }.onFailure {
            Timber.e(it)
            viewModel2.dailyRewardState.update(StateUpdater.ERROR_STATE)
        }
    }
}

// The view model's state flow is untyped (its Java field); its values are LoadingStates.
private fun kotlinx.coroutines.flow.MutableStateFlow<Any?>.update(updater: StateUpdater) = update { updater(it as LoadingState) }
