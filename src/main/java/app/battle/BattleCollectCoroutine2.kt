/*
 * Collects the store's app memory flow, passing each value to BattleStateHandler(model, 0).
 */
package app.battle

import com.trading.battle.presentation.battle.BattleViewModel

class BattleCollectCoroutine2(private val model: BattleViewModel) {
    suspend fun run() {
        model.contextHolder.store.appMemorySource.flow.collect(BattleStateHandler(model, 0))
    }
}
