/*
 * Collects the flow built by factoryHolder2 on the default dispatcher and passes each value to a
 * BattleStateHandler of kind 4.
 */
package app.battle

import kotlinx.coroutines.flow.flowOn
import com.trading.battle.presentation.battle.BattleViewModel
import kotlinx.coroutines.Dispatchers

suspend fun loadBattle(viewModel: BattleViewModel) {
    (viewModel.factoryHolder2.create() as kotlinx.coroutines.flow.Flow<Any?>).flowOn(Dispatchers.Default)
        .collect(BattleStateHandler(viewModel, 4))
}
