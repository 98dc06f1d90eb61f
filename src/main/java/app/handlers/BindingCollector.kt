package app.handlers

import android.view.View
import app.rewardads.AdState
import app.rewardads.IdleAdState
import app.rewardads.LoadedAdState
import app.ui.binding.DealPanelBinding
import kotlinx.coroutines.flow.FlowCollector

/**
 * The trading panel's bonus progress against the rewarded ad's state: the progress shows while an ad
 * is on its way (neither idle nor loaded) and the bonus label at all other times. kind is the number
 * the fragment passes (15); it selects nothing else.
 */
internal class BindingCollector(
    private val binding: DealPanelBinding,
    private val kind: Int
) : FlowCollector<AdState> {
    override suspend fun emit(value: AdState) {
        val loading = value !is IdleAdState && value !is LoadedAdState
        binding.progressBonus.visibility = if (loading) View.VISIBLE else View.GONE
        binding.extraBonusText.visibility = if (loading) View.GONE else View.VISIBLE
    }
}
