/*
 * Turns each TradeParams emission into a screen refresh: it fetches the current battle and trade
 * settings, picks the candle interval and pair, applies a BattleStateUpdate to uiState, then
 * requests candlesticks.
 */
package app.battle

import app.model3.TradeSettings
import app.model3.Battle
import app.model3.CandleInterval
import app.model3.TradeParams
import com.trading.battle.presentation.battle.BattleViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class BattleSnapshotCollector(private val viewModel: BattleViewModel) : FlowCollector<TradeParams> {
    override suspend fun emit(value: TradeParams) {
        collectSnapshot(value)
    }

    suspend fun collectSnapshot(params: TradeParams) {
        val battle = viewModel.multiRoleHandler.fetchSuspend() as Battle?
        val settings = viewModel.factoryHolder.create() as TradeSettings
        // Without a battle, the chart falls back to one-minute candles and to the pair from the
        // saved settings.
        val interval = battle?.timeFrame ?: CandleInterval.INTERVAL_1MIN
        val pair = battle?.currencyPair ?: settings.currencyPair
        viewModel.uiState.update(BattleStateUpdate(battle, viewModel, settings, params, interval, pair))
        viewModel.fetchCandlesticks()
    }
}
