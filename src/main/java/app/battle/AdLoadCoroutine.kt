/*
 * Collects the listener flow held by the view model's result wrapper on the default dispatcher,
 * handing each value to a BattleStateHandler of kind 5.
 */
package app.battle

import dorvaren.ui.MultiRoleHandler
import app.state2.ListenerHolder
import kotlinx.coroutines.flow.flowOn
import com.trading.battle.presentation.battle.BattleViewModel
import kotlinx.coroutines.Dispatchers

suspend fun loadAds(viewModel: BattleViewModel) {
    ((viewModel.resultWrapper.target as MultiRoleHandler).payload as ListenerHolder).flow.let { it as kotlinx.coroutines.flow.Flow<Any?> }.flowOn(Dispatchers.Default)
        .collect(BattleStateHandler(viewModel, 5))
}
