/*
 * Its run only executes the battle service's cancel use case.
 */
package app.bootstrap

import com.trading.battle.data.sources.services.BattleService

class BattleConnectTask(private val service: BattleService) {

    suspend fun run() {
        service.cancelBattleUseCase.execute()
    }
}
