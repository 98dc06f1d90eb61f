/*
 * Registers a video for a new GlobalTournament, passing the given millisecond delay converted to a
 * Double.
 */
package app.reward

import app.model3.GlobalTournament
import com.trading.battle.presentation.home.dialogs.reward.other.RewardViewModel

suspend fun rewardDelayedRequest(viewModel: RewardViewModel, delayMilliseconds: Long) {
    viewModel.rewardSettings.registerVideo(GlobalTournament(), delayMilliseconds.toDouble())
}
