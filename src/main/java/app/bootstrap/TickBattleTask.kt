/*
 * Collects a flow built by TickFlow from the tick use case and battle config into a
 * BattleTickCollector. The collector holds the feed job and battle reference, so a zero value
 * cancels that job and settles the battle.
 */
package app.bootstrap

import app.ads.TickFlow
import app.model3.Battle
import com.trading.battle.data.sources.services.BattleService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow

class TickBattleTask(
    private val service: BattleService,
    private val battleConfig: Battle,
    private val feed: Job,
    private val chartRef: Ref.ObjectRef<Battle>
) {

    suspend fun run() {
        val ticker = flow(
            TickFlow(60, service.tickBattleUseCase, battleConfig, null)
        )
        ticker.collect(
            BattleTickCollector(
                service = service,
                job = feed,
                battleRef = chartRef
            )
        )
    }
}
