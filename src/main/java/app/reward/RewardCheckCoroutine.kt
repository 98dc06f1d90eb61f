/*
 * Asks the reward tracker, on the Default dispatcher, whether the rating prompt may open, then
 * sends either the rating event or a dismiss event on the reward channel; any error is only
 * logged.
 */
package app.reward

import timber.log.Timber
import com.trading.battle.presentation.home.dialogs.reward.other.RewardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RewardViewModel.checkReward() {
    runCatching {
        withContext(Dispatchers.Default) {
            rewardTracker.canOpenRatingPrompt()
        }
    }.onSuccess { result ->
        if (result) {
            rewardChannel.send(ShowAppRatingEvent.appRating)
        } else {
            rewardChannel.send(SimpleRewardEvent.dismiss)
        }
    }.onFailure { error ->
        Timber.e(error)
    }
}
