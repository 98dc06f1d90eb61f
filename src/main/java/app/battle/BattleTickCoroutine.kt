package app.battle

import kotlinx.coroutines.flow.update
import app.timing.Ticker
import com.trading.battle.presentation.battle.BattleViewModel

class BattleTickCoroutine(private val model: BattleViewModel) {
    // Pushes the latest known balance into the battle state once per second.
    suspend fun run() {
        for (tick in Ticker.every(1000L, 0L)) {
            // Ticks with no balance yet are skipped, so state keeps its previous balance.
            model.balance?.let { balance ->
                model.uiState.update(BattleSnapshotUpdate(balance, 0))
            }
        }
    }
}
