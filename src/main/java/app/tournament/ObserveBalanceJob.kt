/*
 * Collects the balance flow for the domain. Upstream work runs on the IO dispatcher, and a logger
 * runs at start, once per emitted balance and once at completion. Flow errors go to
 * SuspendErrorHandler. Anything still thrown, such as the cast of a null domain, is logged with
 * Timber and does not propagate.
 */
package app.tournament

import app.battle.flow.SuspendErrorHandler
import app.model3.Domain
import com.trading.battle.presentation.home.tournament.TournamentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import timber.log.Timber
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ObserveBalanceJob(
    private val viewModel: TournamentViewModel,
    private val domain: Domain?
) {
    suspend fun run() {
        try {
            // The trailing collect() has no action, and it exists only to drive the onStart,
            // onEach and onCompletion side effects.
            viewModel.tournamentRepository.updateBalance(domain as Domain)
                .flowOn(Dispatchers.IO)
                .onStart { BalanceStartLogger(domain, null).invokeSuspend(Unit) }
                .onEach { balance -> BalanceChangeLogger(domain, null).also { it.value = balance }.invokeSuspend(Unit) }
                .onCompletion { ObserveBalance(0, domain, null).invokeSuspend(Unit) }
                .catch(SuspendErrorHandler(3, domain))
                .collect()
        } catch (e: Exception) {
            Timber.e(e, "Observe balance($domain):")
        }
    }
}
