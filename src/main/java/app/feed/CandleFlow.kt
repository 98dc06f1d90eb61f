package app.feed

import app.model3.Battle
import app.model3.CandlestickItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The battle's candles (ObserveCandlesticksTask): those of [upstream] on the battle's pair and
 * time frame, the battle read from [battleRef] at each candle.
 */
class CandleFlow(
    private val upstream: Flow<Any?>,
    private val battleRef: Ref.ObjectRef<Battle>,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            val candlestick = value as CandlestickItem
            val battle = battleRef.element
            if (candlestick.timeFrame == battle.timeFrame && candlestick.currencyPair.symbol == battle.currencyPair.symbol) {
                collector.emit(value)
            }
        }
    }
}
