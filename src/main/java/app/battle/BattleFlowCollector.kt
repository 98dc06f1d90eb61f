package app.battle

import retry2.FeedRepository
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
            .onStart(ObserveCandlesticksStart())
            .onEach(LogCandlestickSuspend())
            .filter(ErrorHandler())
            .map(TradeStateMapper())
            .collect(BattleStateHandler(model, 2))
    }
}
