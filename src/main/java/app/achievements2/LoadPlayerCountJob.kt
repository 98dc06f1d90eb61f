/*
 * Loads a player's tournament count. It requests the user statistic for the player id and the
 * filter's name on the IO dispatcher and stores its tournamentTotal as the UI state's
 * tournamentsAmount.
 */
package app.achievements2

import app.model3.Domain
import app.lobby.info.toUserStatistic
import kotlinx.coroutines.flow.update
import com.trading.battle.presentation.home.trader.info.TraderInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class LoadPlayerCountJob(
    private val viewModel: TraderInfoViewModel,
    private val playerId: String,
    private val filter: Domain
) {

    suspend operator fun invoke() {
        runCatching {
            val repository = viewModel.statisticsUseCase.source.userStatisticClient
            // A null tournamentTotal is stored as 0. Only a thrown error, which is logged, leaves
            // the earlier amount in place.
            withContext(Dispatchers.IO) {
                // The player's tournament count is the TOURNAMENT_TOTAL figure of the statistics call.
                repository.sendRequest(playerId, filter.name).toUserStatistic().tournamentTotal ?: 0
            }
        }.onSuccess { result ->
            viewModel.uiState.update {
                it.copy(tournamentsAmount = result)
            }
        }.onFailure {
            Timber.e(it)
        }
    }
}
