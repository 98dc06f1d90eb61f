/*
 * Feeds every emission of the candle flow to BattleStateHandler kind 1. It never returns and ends
 * only by cancellation.
 */
package app.battle

import com.trading.battle.presentation.battle.BattleViewModel

class BattleStateCollector(
    private val model: BattleViewModel
) {
    suspend fun collectState(): Nothing {
        model.tradingService.candlesFlow
            .collect(BattleStateHandler(model, 1))
    }
}
