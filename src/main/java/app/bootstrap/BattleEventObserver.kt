package app.bootstrap

import app.battle.flow.UiStateObserver
import com.trading.battle.data.sources.services.BattleService

internal suspend fun BattleService.observeBattleEvents() {
    // Cancel runs and running is cleared before collect, which suspends until the flow ends.
    getCancelBattleUseCase().execute()
    running = false
    observeBattleEvent.execute().collect(UiStateObserver(this, 1))
}
