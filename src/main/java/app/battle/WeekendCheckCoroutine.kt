/*
 * Loads the next weekend on the IO dispatcher, tests whether now lies strictly between its start
 * and end, then stores the result and the weekend.
 */
package app.battle

import timber.log.Timber
import kotlinx.coroutines.flow.update
import app.model3.NextWeekend
import com.lannovia.app.domain.service.ChronosService as SharingClock
import com.trading.battle.presentation.battle.BattleViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeekendCheckCoroutine(private val model: BattleViewModel) {
    suspend fun run() {
        // Any thrown error, including a failed NextWeekend cast, becomes null and ends the method
        // with state unchanged.
        val weekend = runCatching {
            withContext(Dispatchers.IO) {
                BattleFetchCoroutine(model).run() as NextWeekend
            }
        }.getOrNull() ?: return
        val localTime = SharingClock.now()
        Timber.d("Weekend: $weekend; Local: $localTime")
        // Both bounds are exclusive, so a time exactly at start or end gives false.
        val isActuallyWeekend = weekend.start < SharingClock.now() && weekend.end > SharingClock.now()
        model.uiState.update(WeekendFlagUpdate(isActuallyWeekend, weekend))
    }
}
