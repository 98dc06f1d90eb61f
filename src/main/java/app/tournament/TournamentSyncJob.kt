/*
 * Loads tournament data off the main thread and stores it in the UI state, logging any failure
 * instead of propagating it.
 */
package app.tournament

import app.battle.update
import timber.log.Timber
import kotlinx.coroutines.flow.update
import app.model3.Domain
import com.trading.battle.presentation.home.tournament.TournamentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TournamentSyncJob(
    private val viewModel: TournamentViewModel,
    private val tournamentInfo: Domain
) {
    suspend fun run() {
        // LoadDataJob runs on Dispatchers.IO. A null result leaves the state unchanged, and a
        // non-null one replaces tournamentInfo through TournamentStateUpdater kind 0.
        runCatching {
            withContext(Dispatchers.IO) { LoadDataJob(viewModel, tournamentInfo).run() }
        }.onSuccess { info ->
            info?.let {
                viewModel._uiState.update(TournamentStateUpdater(it, 0))
            }
        }.onFailure { error ->
            Timber.e(error)
        }
    }
}
