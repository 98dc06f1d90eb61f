/*
 * Sends ChoosePairEvent with the current state's nextWeekend, the picked pair and the pair list.
 * It throws if uiState holds no BattleState.
 */
package app.battle

import com.trading.battle.presentation.battle.BattleViewModel
import app.model3.CurrencyPair

class DealSubmitSuspend(
    private val model: BattleViewModel,
    private val deal: CurrencyPair
) {
    suspend fun submit() {
        model.eventChannel.send(
            ChoosePairEvent(
                (model.uiState.value as BattleState).nextWeekend,
                deal,
                (model.uiState.value as BattleState).currencyPairs
            )
        )
    }
}
