/*
 * Loads the memory-validity flag on IO; on success it bumps the ticket count and sends a
 * ProcessEvent with the domain and flag, while a loading failure is only logged.
 */
package app.home

import timber.log.Timber
import kotlinx.coroutines.flow.update
import app.model3.DomainRate
import com.trading.battle.presentation.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BalanceSyncJob(
    private val viewModel: HomeViewModel,
    private val domain: DomainRate,
) {
    suspend fun run() {
        runCatching {
            withContext(Dispatchers.IO) { HomeDataLoader(viewModel).load() }
        }.onSuccess { flag ->
            viewModel.uiState.update(StateUpdate.INCREMENT_TICKETS)
            viewModel.events.send(ProcessEvent(domain, flag))
        }.onFailure { error -> Timber.e(error) }
    }
}
