/*
 * Asks the dialog to show a rewarded ad by sending REWARD_AD on the view model's event channel.
 */
package app.cancel

import com.trading.battle.presentation.home.tournament.deals.dialogs.cancel.CancelBadDealViewModel

class DismissEffect(
    private val viewModel: CancelBadDealViewModel
) {
    suspend operator fun invoke() {
        viewModel.eventChannel.send(UnitAction.REWARD_AD)
    }
}
