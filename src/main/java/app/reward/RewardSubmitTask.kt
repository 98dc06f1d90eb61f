/*
 * Calls rewardCloseDelay on the IO dispatcher inside runCatching, then resets the reward dialog
 * state in the same way whatever the outcome. After a failure a dismiss event is always sent;
 * after success it is sent only when shouldNotify is true.
 */
package app.reward

import app.model3.Domain
import com.trading.battle.presentation.home.dialogs.reward.other.RewardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber
suspend fun rewardSubmitTask(viewModel: RewardViewModel, symbol: Domain, shouldNotify: Boolean) {
    runCatching {
        // runCatching catches every exception, cancellation included, and sends it to onFailure.
        withContext(Dispatchers.IO) {
            rewardCloseDelay(viewModel, symbol)
        }
    }.onSuccess {
        Timber.d("Success")
        // The current state is cast to DialogState, so a state of any other type throws inside
        // update.
        viewModel.rewardState.update { DialogState.`copy$default`(it as DialogState, false, false, 0, null, null, null, null, null, null, null, null, 2046) }
        if (shouldNotify) {
            viewModel.rewardChannel.send(SimpleRewardEvent.dismiss)
        }
    }.onFailure { exception ->
        Timber.d(exception)
        viewModel.rewardState.update { DialogState.`copy$default`(it as DialogState, false, false, 0, null, null, null, null, null, null, null, null, 2046) }
        viewModel.rewardChannel.send(SimpleRewardEvent.dismiss)
    }
}
