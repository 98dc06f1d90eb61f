/*
 * Settles the reward for the battle in the shared reference at call time through the complete use
 * case, always as a loss, and returns the amount.
 */
package app.bootstrap

import app.model3.Battle
import com.trading.battle.data.sources.services.BattleService
import kotlin.jvm.internal.Ref

class CompleteBattleTask(
    private val service: BattleService,
    private val chartRef: Ref.ObjectRef<Battle>
) {

    suspend fun run(): Double {
        val settler = service.completeBattleUseCase
        val battle = chartRef.element
        return settler.settleReward(
            action = battle,
            win = false
        )
    }
}
