package app.battle

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.channels.consumeEach
import com.trading.battle.presentation.battle.BattleViewModel

class BattleTickCoroutine(private val model: BattleViewModel) {
    // Pushes the latest known balance into the battle state once per second.
    suspend fun run() {
        ticker(1000L, 0L).consumeEach { tick ->
            // Ticks with no balance yet are skipped, so state keeps its previous balance.
            model.activeCandle?.let { balance ->
                model.uiState.update(BattleSnapshotUpdate(balance, 0))
            }
        }
    }
}
