package app.ads

import app.auth2.EmailAuthHandler
import app.model3.Battle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * A battle's countdown (TickBattleTask): [seconds] down to 0, one a second, each told through the
 * tick use case; the collector settles the battle at 0.
 */
class TickFlow(
    private val seconds: Int,
    private val tickUseCase: EmailAuthHandler,
    private val battle: Battle,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (FlowCollector<Int>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Int>) {
        for (left in seconds downTo 0) {
            tickUseCase.tick(battle, left)
            collector.emit(left)
            if (left > 0) delay(1000L)
        }
    }
}
