/*
 * Sends the watch-ad event on the view model's reward channel.
 */
package app.reward

import com.trading.battle.presentation.home.dialogs.reward.other.RewardViewModel

suspend fun RewardViewModel.pauseReward() {
    rewardChannel.send(SimpleRewardEvent.watchAd)
}
