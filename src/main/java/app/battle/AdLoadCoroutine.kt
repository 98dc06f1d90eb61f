package app.battle

import com.trading.battle.presentation.battle.BattleViewModel
import kotlinx.coroutines.Dispatchers

suspend fun loadAds(viewModel: BattleViewModel) {
    // Each network status value goes to the shared handler as kind 5.
    com.bytedance.sdk.openadsdk.core.l_2.r(viewModel.networkMonitor.observe(), Dispatchers.Default)
        .collect(BattleStateHandler(viewModel, 5))
}
