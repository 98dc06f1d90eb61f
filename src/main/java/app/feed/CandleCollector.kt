package app.feed

import app.model3.Battle
import app.model3.CandlestickItem
import com.trading.battle.data.sources.services.BattleService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Each candle of the battle (ObserveCandlesticksTask's collect): the candle's price becomes the
 * battle's close rate, in [battleRef] too, and the battle is settled as an interim result.
 */
class CandleCollector(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val battleRef: Ref.ObjectRef<Battle>,
    private val service: BattleService
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val candlestick = value as CandlestickItem
        Timber.d("Battle: candlestick")
        val battle = battleRef.element
        val updated = Battle(battle.bet, battle.victoryPercent, battle.openRate, candlestick.current,
            battle.timeFrame, battle.currencyPair, battle.direction)
        battleRef.element = updated
        service.completeBattleUseCase(updated, true)
    }
}
