/*
 * Flow collector that wraps each AppBalance, passes it to the premium status check and then stores
 * it as the view model's session.
 */
package app.tournament

import app.model3.AppBalance
import app.model3.Wrapped
import com.trading.battle.presentation.home.tournament.TournamentViewModel
import kotlinx.coroutines.flow.FlowCollector

class TournamentStateCollector(
    private val viewModel: TournamentViewModel
) : FlowCollector<AppBalance> {
    override suspend fun emit(value: AppBalance) {
        collectState(value)
    }

    /**
     * The check runs first, so if it throws, session keeps its previous value.
     */
    suspend fun collectState(balance: AppBalance) {
        viewModel.dealRepository.source.checkPremiumStatus(Wrapped(balance))
        viewModel.session = balance
    }
}
