/*
 * Collects the reward-ad controller's status state into a BindingCollector holding the deal panel
 * and code 15, suspending while collection runs.
 */
package app.tournament5

import app.handlers.BindingCollector
import app.ui.binding.DealPanelBinding

internal class RewardAdShower(
    private val fragment: TournamentTradingFragment,
    private val adPayload: DealPanelBinding
) {
    suspend fun show() {
        fragment.rewardAdController.statusState.collect(BindingCollector(adPayload, 15))
    }
}
