/*
 * Feeds each non-null TradeParams from the trading service's error flow to a
 * BattleSnapshotCollector; a state flow never completes, so this returns only on cancellation.
 */
package app.battle

import app.model3.TradeParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import com.trading.battle.presentation.battle.BattleViewModel

suspend fun collectBattleUpdates(viewModel: BattleViewModel) {
    (viewModel.tradingService.errorFlow.asStateFlow().filterNotNull() as Flow<TradeParams>).collect(
        BattleSnapshotCollector(viewModel)
    )
}
