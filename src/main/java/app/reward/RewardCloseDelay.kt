/*
 * Registers a video for the given symbol through the view model's reward settings, always passing
 * 300.0.
 */
package app.reward

import app.model3.Domain
import com.trading.battle.presentation.home.dialogs.reward.other.RewardViewModel

suspend fun rewardCloseDelay(viewModel: RewardViewModel, symbol: Domain) {
    viewModel.rewardSettings.registerVideo(symbol, 300.0)
}
