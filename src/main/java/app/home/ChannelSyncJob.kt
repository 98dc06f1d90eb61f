/*
 * Builds the maintenance-check flow on Dispatchers.Default, drains it with a no-op collector in
 * the caller's context, and swallows every failure.
 */
package app.home

import com.trading.battle.presentation.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.syncChannels() {
        runCatching {
            withContext(Dispatchers.Default) {
                resampler.checkMaintenance(false)
            }.catch { }.collect(NoopCollector.INSTANCE)
        }
    }
