package deals

import com.trading.battle.presentation.home.trader.deals.TraderDealsViewModel

internal suspend fun TraderDealsViewModel.emitMultipliers(deal: TradeDealModel) {
    // Sends the multipliers as they are at call time.
    val deals = _uiState.value.multipliers
    eventChannel.send(ShowMultiplierEvent(deal, deals))
}
