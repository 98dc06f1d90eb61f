package app.feed

import com.trading.battle.data.sources.services.BattleService
import timber.log.Timber

/** Each candle of the battle (ObserveCandlesticksTask's onEach): logged while the battle runs. */
class CandleAction(
    private val service: BattleService,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(candle: Any?) {
        Timber.d("Battle: candle ${service.running} $candle")
    }
}
