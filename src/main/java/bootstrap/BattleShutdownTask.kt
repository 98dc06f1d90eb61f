package bootstrap

import com.trading.battle.data.sources.services.BattleService
import kotlinx.coroutines.CoroutineScope

/**
 * The shutdown BattleService runs (blocking) in onDestroy: the battle the local store holds is
 * ended, as CancelBattleUseCase says it is when the service stops.
 */
class BattleShutdownTask(
    private val service: BattleService,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.getCancelBattleUseCase().execute()
    }
}
