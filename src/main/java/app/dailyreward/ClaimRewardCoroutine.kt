/*
 * Claims one daily reward through the view model's repository; LoadRewardCoroutine calls it on the
 * IO dispatcher inside runCatching.
 */
package app.dailyreward

import app.model3.DailyReward
import com.trading.battle.presentation.home.dialogs.reward.daily.take.DailyRewardViewModel

class ClaimRewardCoroutine(private val viewModel: DailyRewardViewModel, private val reward: DailyReward) {
    suspend fun claim() {
        viewModel.dailyRewardRepository.purchaseTicket(reward)
    }
}
