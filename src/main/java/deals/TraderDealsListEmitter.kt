package deals

import com.trading.battle.presentation.home.trader.deals.TraderDealsViewModel

internal suspend fun TraderDealsViewModel.emitMultipliers(deal: TradeDealModel) {
    // Sends the deal list as it is at call time.
    val deals = _uiState.value.deals
    eventChannel.send(ShowMultiplierEvent(deal, deals))
}
