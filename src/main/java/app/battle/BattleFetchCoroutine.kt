package app.battle

import com.trading.battle.presentation.battle.BattleViewModel

class BattleFetchCoroutine(private val model: BattleViewModel) {
    suspend fun run(): Any {
        // Returns Any; WeekendCheckCoroutine casts the result to NextWeekend.
        return model.maintenanceGate.load()
    }
}

// The name this file reads: kind 2 of the use case loads the next weekend through its repository.
private suspend fun app.maintenance.DealsFeedLoader.load(): Any = repository.fetchWeekendRange()
