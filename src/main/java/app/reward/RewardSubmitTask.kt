package app.reward

import app.model3.ActionSource
import com.trading.battle.presentation.home.dialogs.reward.other.RewardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber
suspend fun rewardSubmitTask(viewModel: RewardViewModel, symbol: ActionSource, shouldNotify: Boolean) {
    runCatching {
        // Registration runs on the IO dispatcher; any exception it throws is caught here.
        withContext(Dispatchers.IO) {
            rewardCloseDelay(viewModel, symbol)
        }
    }.onSuccess {
        Timber.d("Success")
        viewModel.rewardState.update { it.copy(loading = false) }
        if (shouldNotify) {
            viewModel.rewardChannel.send(SimpleRewardEvent.dismiss)
        }
    }.onFailure { exception ->
        Timber.d(exception)
        // Loading is cleared on both outcomes.
        viewModel.rewardState.update { it.copy(loading = false) }
        // On failure, the close event is sent even when shouldNotify is false.
        viewModel.rewardChannel.send(SimpleRewardEvent.dismiss)
    }
}
