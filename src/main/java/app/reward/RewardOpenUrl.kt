/*
 * Tracks the demo partner open click, then sends a ShowTextEvent with the value stored under "url"
 * in the saved state handle.
 */
package app.reward

import app.analytics.UiClickEvent
import com.trading.battle.presentation.home.dialogs.reward.other.RewardViewModel

suspend fun rewardOpenUrl(viewModel: RewardViewModel) {
    viewModel.appAnalytics.track(UiClickEvent.uiClicksDemoPartnerOpen)
    viewModel.rewardChannel.send(ShowTextEvent(viewModel.savedStateHandle["url"]))
}
