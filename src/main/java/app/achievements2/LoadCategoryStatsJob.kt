/*
 * Requests a user statistic for the category id and the filter's name on the IO dispatcher,
 * converts it with toUserStatistic and stores it as the trader of the view model's UI state. Any
 * exception from the request or the conversion is logged and leaves the state unchanged.
 */
package app.achievements2

import app.model3.Domain
import app.lobby.info.toUserStatistic
import kotlinx.coroutines.flow.update
import com.trading.battle.presentation.home.trader.info.TraderInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class LoadCategoryStatsJob(
    private val viewModel: TraderInfoViewModel,
    private val categoryId: String,
    private val filter: Domain
) {

    suspend operator fun invoke() {
        runCatching {
            val repository = viewModel.statisticsUseCase.source.userStatisticClient
            withContext(Dispatchers.IO) {
                repository.sendRequest(categoryId, filter.name).toUserStatistic()
            }
        }.onSuccess { result ->
            viewModel.uiState.update {
                it.copy(trader = result)
            }
        }.onFailure {
            Timber.e(it)
        }
    }
}
