package app.battle

import com.trading.battle.presentation.battle.BattleViewModel
import kotlinx.coroutines.Dispatchers

suspend fun loadBattle(viewModel: BattleViewModel) {
    // Each balance value goes to the shared handler as kind 4.
    com.bytedance.sdk.openadsdk.core.l_2.r(viewModel.balanceUseCase.create(), Dispatchers.Default)
        .collect(BattleStateHandler(viewModel, 4))
}
