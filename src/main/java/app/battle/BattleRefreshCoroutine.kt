package app.battle

import com.trading.battle.presentation.battle.BattleViewModel
import kotlinx.coroutines.flow.update

class BattleRefreshCoroutine(private val model: BattleViewModel) {
    suspend fun run() {
        val i = model.localeRepository.getCurrentLocale()
        // Stores the locale index in BattleState through IntValueUpdate kind 0.
        model.uiState.update(IntValueUpdate(i, 0))
    }
}
