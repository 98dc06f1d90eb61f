package app.battle

import com.trading.battle.presentation.battle.BattleViewModel
import app.state2.ListenerHolder
import dorvaren.ui.MultiRoleHandler
import kotlinx.coroutines.flow.update

class BattleRefreshCoroutine(private val model: BattleViewModel) {
    suspend fun run() {
        // The battle store's current listener id (traceEncoder2 holds the local store).
        val i = ((model.traceEncoder2.traceTarget as MultiRoleHandler).payload as ListenerHolder).listenerId
        // Stores the locale index in BattleState through IntValueUpdate kind 0.
        model.uiState.update(IntValueUpdate(i, 0))
    }
}
