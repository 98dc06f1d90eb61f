package app.battle

import kotlinx.coroutines.flow.flowOn
import com.trading.battle.presentation.battle.BattleViewModel
import kotlinx.coroutines.Dispatchers

suspend fun loadAds(viewModel: BattleViewModel) {
    // Each network status value goes to the shared handler as kind 5.
    viewModel.networkMonitor.observe().flowOn(Dispatchers.Default)
        .collect(BattleStateHandler(viewModel, 5))
}
