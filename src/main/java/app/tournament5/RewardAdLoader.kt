/*
 * Collects the reward-ad controller's cooldown state into a PanelCollector built with code 12, the
 * deal panel and the fragment.
 */
package app.tournament5

import app.handlers.PanelCollector
import app.ui.binding.DealPanelBinding

internal class RewardAdLoader(
    private val fragment: TournamentTradingFragment,
    private val adPayload: DealPanelBinding
) {
    suspend fun load() {
        fragment.rewardAdController.cooldownState.collect(PanelCollector(12, adPayload, fragment))
    }
}
