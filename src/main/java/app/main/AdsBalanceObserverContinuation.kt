package app.main

import app.model3.GlobalTournament
import com.trading.battle.presentation.main.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Observes the user's balance with a fresh [GlobalTournament] tracker: the balance flow runs
 * on the IO dispatcher, is wrapped with the tracker's handlers and collected. The start and
 * any failure are logged.
 */
internal suspend fun MainViewModel.AdsBalanceObserverContinuation() {
    // One tracker per call is shared by every wrapper and both log lines, so their output can be
    // matched.
    val r = GlobalTournament()
    Timber.d("Observe balance start ($r):")
    try {
        // The balance flow runs on IO; each value and a failure of the flow are logged.
        billingService.updateBalance(r)
            .flowOn(Dispatchers.IO)
            .onEach { Timber.d("Observe balance ($r): $it") }
            .catch { Timber.e(it, "Observe balance ($r):") }
            .collect()
    } catch (t: Throwable) {
        Timber.e(t, "Observe balance try/catch ($r):")
    }
}
