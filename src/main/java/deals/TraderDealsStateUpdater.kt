/*
 * Returns a reducer for _uiState.update that copies DealsState with updatedDeal put into it.
 */
package deals

import com.trading.battle.presentation.home.trader.deals.TraderDealsViewModel

internal fun TraderDealsViewModel.transform(
    updatedDeal: TradeDealModel,
): (DealsState) -> DealsState = { state ->
    DealsState.`copy$default`(state, false, null, null, updatedDeal, 127)
}
