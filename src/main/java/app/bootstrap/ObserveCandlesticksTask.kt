package app.bootstrap

import app.feed.CandleAction
import app.feed.CandleCollector
import app.feed.CandleFlow
import app.battle.flow.SuspendErrorHandler
import app.model3.Battle
import com.trading.battle.data.sources.services.BattleService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class ObserveCandlesticksTask(
    private val service: BattleService,
    private val chartRef: Ref.ObjectRef<Battle>
) {

    suspend fun run() {
        val candles = service.observeCandlesticksUseCase.repository.observeCandlesticks()
        // Only the upstream candle reading runs on IO; onEach and collect stay in the caller's
        // context. The catch covers upstream and onEach errors, not the collector's.
        CandleFlow(candles, chartRef, 2)
            .flowOn(Dispatchers.IO)
            .onEach(CandleAction(service, null, 1))
            .catch(SuspendErrorHandler(1, service))
            .collect(CandleCollector(2, chartRef, service))
    }
}

// The names this file reads: the battle's candles are the last candle of each list the trading
// session loads (the battle screen loads its pair's candles there).
private val app.bootstrap.TradingSession.repository get() = this
private fun app.bootstrap.TradingSession.observeCandlesticks() =
    candlesFlow.mapNotNull { it.lastOrNull() }
