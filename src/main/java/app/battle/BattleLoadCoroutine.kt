package app.battle

import kotlinx.coroutines.flow.flowOn
import com.trading.battle.presentation.battle.BattleViewModel
import kotlinx.coroutines.Dispatchers

suspend fun loadBattle(viewModel: BattleViewModel) {
    // Each balance value goes to the shared handler as kind 4.
    viewModel.balanceUseCase.create().flowOn(Dispatchers.Default)
        .collect(BattleStateHandler(viewModel, 4))
}
