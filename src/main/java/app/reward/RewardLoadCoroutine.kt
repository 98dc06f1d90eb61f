/*
 * Sends the dismiss event through the view model's reward channel.
 */
package app.reward

import com.trading.battle.presentation.home.dialogs.reward.other.RewardViewModel

internal suspend fun rewardLoadCoroutine(viewModel: RewardViewModel) {
    viewModel.rewardChannel.send(SimpleRewardEvent.dismiss)
}
