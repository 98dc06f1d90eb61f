package app.bootstrap

import app.model3.BattleHolder
import app.model3.BattleSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber
import com.trading.battle.data.sources.services.BattleService

internal suspend fun BattleService.observeBattleEvents() {
    // Cancel runs and running is cleared before collect, which suspends until the flow ends.
    getCancelBattleUseCase().execute()
    running = false
    observeBattleEvent.execute().collect(BattleSnapshotObserver(this))
}

/** The battle observer BattleService launches when created (on IO, under its service job). */
class BattleEventObserver(
    private val service: BattleService,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = service.observeBattleEvents()
}

// The name this file reads: the battle events are the local store's battle flow (battleRepository).
private val BattleService.observeBattleEvent get() = battleRepository
private fun app.filter.Predicate.execute() = flow()

/** Starts the battle's candlestick and tick coroutines on its first snapshot (UiStateObserver's branch 1). */
class BattleSnapshotObserver(val target: BattleService) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
                val holder = value as BattleHolder
                if (holder is BattleSnapshot) {
                    val svc = target
                    val b = holder.battle
                    // The running flag makes only the first BattleSnapshot start the two
                    // coroutines; later snapshots are ignored while it stays true. It is set
                    // before launching so a re-entrant emission cannot start a second pair.
                    if (!svc.running) {
                        Timber.i("Battle: start")
                        svc.running = true
                        // Shared mutable holder: the candlestick coroutine replaces it with each
                        // update, and the tick loop reads it through the lambda, so ticks use the
                        // newest battle rather than b.
                        var currentBattle = b
                        // The candlestick job runs under workerJob and the tick loop under
                        // requestJob; cancelling either parent stops only its own child.
                        // tickBattle also receives the candlestick job.
                        val candlesticksJob = CoroutineScope(Dispatchers.IO + svc.workerJob).launch {
                            svc.observeCandlesticks(currentBattle) { currentBattle = it }
                        }
                        CoroutineScope(Dispatchers.Default + svc.requestJob).launch {
                            svc.tickBattle(b, candlesticksJob) { currentBattle }
                        }
                    }
                }
    }
}
