package app.battle

import retry2.FeedRepository
import app.model3.CandlestickItem
import app.trading2.Candlestick
import kotlinx.coroutines.flow.FlowCollector
import com.trading.battle.presentation.battle.BattleViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class BattleFlowCollector(
    private val model: BattleViewModel
) {
    /**
     * flowOn(Dispatchers.IO) applies only to operators above it, so only the StateSource mapping
     * runs on IO. The rest runs in the caller's context, and items rejected by ErrorHandler never
     * reach the handler.
     */
    suspend fun collectFlow() {
        (model.traceEncoder.traceTarget as FeedRepository).observeTradeMemory()
            .map { memory -> StateSource(memory, model) }
            .flowOn(Dispatchers.IO)
            .onStart(ObserveCandlesticksStart(2, null) as suspend FlowCollector<CandlestickItem?>.() -> Unit)
            .onEach(LogCandlestickSuspend(2, null) as suspend (CandlestickItem?) -> Unit)
            .filter(ErrorHandler())
            .map(TradeStateMapper())
            .collect(BattleStateHandler(model, 2))
    }
}

// The names this file reads. The feed's candle events carry no candle of their own here: the live
// candle of an event is the newest one the trading session holds, when it is of the battle's pair
// and time frame (null otherwise); ErrorHandler lets only those through and TradeStateMapper takes
// the candle.
@Suppress("UNUSED_PARAMETER")
private fun StateSource(memory: Candlestick, model: BattleViewModel): CandlestickItem? {
    val state = model.uiState.value as BattleState
    return model.tradingService.candlesFlow.value.lastOrNull()
        ?.takeIf { it.currencyPair.pair == state.currencyPair?.pair && it.timeFrame == state.timeFrame }
}

private class ErrorHandler : suspend (CandlestickItem?) -> Boolean {
    override suspend fun invoke(candle: CandlestickItem?): Boolean = candle != null
}

private class TradeStateMapper : suspend (CandlestickItem?) -> CandlestickItem {
    override suspend fun invoke(candle: CandlestickItem?): CandlestickItem = candle!!
}
