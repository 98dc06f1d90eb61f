/*
 * Resolves a new GlobalTournament through the source adapter and collects the resulting flow with
 * BattleStateHandler(model, 3).
 */
package app.battle

import app.model3.GlobalTournament
import com.trading.battle.presentation.battle.BattleViewModel

class BattleLoadCoroutine2(private val model: BattleViewModel) {
    suspend fun run() {
        model.sourceAdapter.resolve(GlobalTournament()).collect(BattleStateHandler(model, 3))
    }
}
