package bootstrap

import com.trading.battle.data.sources.services.BattleService
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/** BattleService's stop (run blocking in onDestroy): the running battle is cancelled. */
class BattleShutdownTask(
    private val service: BattleService,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Timber.d("Battle: shutdown")
        service.getCancelBattleUseCase().execute()
    }
}
