package app.bootstrap

import app.battle.flow.UiStateObserver
import com.trading.battle.data.sources.services.BattleService

internal suspend fun BattleService.observeBattleEvents() {
    // Cancel runs and running is cleared before collect, which suspends until the flow ends.
    getCancelBattleUseCase().execute()
    running = false
    observeBattleEvent.execute().collect(UiStateObserver(this, 1))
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
