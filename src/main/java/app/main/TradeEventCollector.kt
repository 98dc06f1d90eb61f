/*
 * Forwards each BattleProfitAmount in a BattleHolder flow to the view model's event channel as an
 * AmountEvent, only while the user is registered; other holders are ignored.
 */
package app.main

import app.model3.BattleHolder
import app.model3.BattleProfitAmount
import com.trading.battle.presentation.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector constructor(
    private val viewModel: MainViewModel
) : FlowCollector<BattleHolder> {

    override suspend fun emit(value: BattleHolder) {
       handleEvent(value)
    }

    private suspend fun handleEvent(holder: BattleHolder) {
        if (holder !is BattleProfitAmount) return
        if (viewModel.isRegistered()) {
            // trySend never suspends, so if the channel cannot accept the event, it is dropped.
            viewModel.eventChannel.trySend(AmountEvent(holder.amount))
        }
    }
}
