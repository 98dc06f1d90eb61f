package achievements

import com.trading.battle.presentation.achievements.AchievementsViewModel
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Loads the achievement categories into the screen's state, then clears its loading flag. A failed
 * load is only logged and leaves the list as it was.
 */
class AchievementsCollector(private val viewModel: AchievementsViewModel) {

    suspend fun collect() {
        runCatching { AchievementsLoader(viewModel)() }
            .onSuccess { categories ->
                viewModel.uiState.update { StateUpdater(0, categories)(it as AchievementsState) }
            }
            .onFailure { Timber.e(it) }
        viewModel.uiState.update { ResetAction(it as AchievementsState) }
    }
}
