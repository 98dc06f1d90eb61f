/*
 * Logs each countdown value it receives from a flow. On zero it clears the service's running flag,
 * cancels the given job, and settles the battle held in the shared reference on the IO dispatcher.
 */
package app.bootstrap

import app.model3.Battle
import com.trading.battle.data.sources.services.BattleService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import timber.log.Timber

class BattleTickCollector(
    private val service: BattleService,
    private val job: Job,
    private val battleRef: Ref.ObjectRef<Battle>
) : FlowCollector<Int> {

    // Completes the battle once the countdown reaches zero.
    override suspend fun emit(value: Int) {
        Timber.d("Battle: $value left")
        if (value != 0) return
        service.isBattleRunning = false
        job.cancel(null)
        // runCatching sends a settlement error to onFailure, so the cancel use case runs whether
        // settling succeeded or failed.
        runCatching {
            withContext(Dispatchers.IO) { CompleteBattleTask(service, battleRef).run() }
        }.onSuccess { points ->
            Timber.d("Battle: complete $points")
            service.cancelBattleUseCase.execute()
        }.onFailure { error ->
            Timber.e(error)
            service.cancelBattleUseCase.execute()
        }
    }
}
