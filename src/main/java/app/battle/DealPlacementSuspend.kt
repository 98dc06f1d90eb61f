/*
 * Switches the battle to the chosen pair, or opens the shop when the pair is premium and the user
 * memory check fails.
 */
package app.battle

import app.model3.CurrencyPair
import kotlinx.coroutines.flow.update
import com.trading.battle.presentation.battle.BattleViewModel
import app.navigation.Destinations

class DealPlacementSuspend(
    private val model: BattleViewModel,
    private val deal: CurrencyPair
) {
    suspend fun place() {
        val isUserMemoryValid = model.userMemoryChecker.isUserMemoryValid()
        if (deal.premium && isUserMemoryValid
                .not()
        ) {
            model.resultItem.navigateTo(
                Destinations
                    .shop()
            )
        } else {
            // The pair is set first, then the chart gets an empty candle list, and only then does
            // fetchCandlesticks run.
            model.uiState.update(BattleResetUpdater(deal, 0))
            model.eventChannel.send(CandlestickListEvent(emptyList<Any>()))
            model.fetchCandlesticks()
        }
    }
}
