package app.bootstrap

import com.trading.battle.data.sources.services.BattleService
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger3

/** A failed candle stream of the battle (ObserveCandlesticksTask's catch): logged, and the battle is cancelled. */
class BattleFlowHandler(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val service: BattleService
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        Logger3.logError(error, "Battle: candlestick error")
        service.cancelBattleUseCase.execute()
    }
}
