package app.battle

import app.trading.AppConfig
import com.trading.battle.presentation.battle.BattleViewModel

suspend fun collectBattleUpdates(viewModel: BattleViewModel) {
    // Suspends until the wrapped flow completes, rebuilding the battle state on each emission.
    AppConfig(mn.q0_2(viewModel.tradingService.errorFlow), 12).collect(
        BattleSnapshotCollector(viewModel)
    )
}
