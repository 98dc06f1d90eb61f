package app.battle

import com.trading.battle.presentation.battle.BattleViewModel

class BattleFetchCoroutine(private val model: BattleViewModel) {
    suspend fun run(): Any {
        // Returns Any; WeekendCheckCoroutine casts the result to NextWeekend.
        return model.maintenanceGate.load()
    }
}
