package app.battle

import com.trading.battle.presentation.battle.BattleViewModel
import app.notification.AppUtils

class BattleRefreshCoroutine(private val model: BattleViewModel) {
    suspend fun run() {
        val i = model.localeRepository.getCurrentLocale()
        // Stores the locale index in BattleState through IntValueUpdate kind 0.
        AppUtils.update(model.state, IntValueUpdate(i, 0))
    }
}
