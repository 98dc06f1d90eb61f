/*
 * Stores the given battle as the tournament of the listener holder behind the model's predicate
 * target, then sends that handler a BattleSnapshot of the battle.
 */
package app.battle

import app.model3.Battle
import app.model3.BattleSnapshot
import app.state2.ListenerHolder
import com.trading.battle.presentation.battle.BattleViewModel
import dorvaren.ui.MultiRoleHandler

class BattleSetCoroutine(private val model: BattleViewModel, private val battle: Battle) {
    suspend fun run() {
        val ts = model.predicate.target as MultiRoleHandler
        (ts.payload as ListenerHolder).tournament = battle
        // Runs after the holder update, so the payload already holds this battle.
        ts.collect(BattleSnapshot(battle))
    }
}
