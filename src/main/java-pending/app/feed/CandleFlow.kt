package app.feed

import app.battle.flow.BattleCoroutineBlock
import app.model3.Battle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The battle's candles (ObserveCandlesticksTask): those of [upstream] on the battle's pair and
 * time frame, the battle read from [battleRef] at each candle (BattleCoroutineBlock kind 3).
 */
class CandleFlow(
    private val upstream: Flow<Any?>,
    private val battleRef: Ref.ObjectRef<Battle>,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(BattleCoroutineBlock(3, collector, battleRef))
    }
}
