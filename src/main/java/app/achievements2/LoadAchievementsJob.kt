/*
 * Fetches the achievements of one category through the view model's achievements use case and
 * writes them, flattened into one list, into the view model's UI state. A failed fetch is logged
 * and leaves the state as it was. The Result is handed on in both cases, but only a success
 * changes anything. The copy extension at the end builds an AchievementsState from its six fields,
 * each one defaulting to the receiver's current value.
 */
package app.achievements2

import app.model3.UserStatistic
import app.model3.Domain
import kotlinx.coroutines.flow.update
import com.trading.battle.domain.models.achivements.Achievement
import com.trading.battle.domain.models.achivements.CategoryAchievement
import com.trading.battle.presentation.home.trader.info.TraderInfoViewModel
import timber.log.Timber

class LoadAchievementsJob(
    private val viewModel: TraderInfoViewModel,
    private val categoryId: String,
) {

    suspend operator fun invoke() {
        runCatching {
            viewModel.achievementsUseCase.filterCategoryAchievements(categoryId)
        }.onFailure {
            Timber.e(it)
        }.also {
            // The Result is passed on even after a failure; there getOrNull yields null and the
            // update is skipped.
            updateAchievements(
                runCatching = it
            )
        }
    }

    private fun updateAchievements(
        runCatching: Result<List<CategoryAchievement>>
    ) {
        // An empty but successful list still replaces the achievements with an empty list.
        runCatching.getOrNull()?.also { list ->
            list.flatMapTo().also {
                // update reruns its lambda if the state changed in the meantime, so the copy
                // always starts from the latest state.
                viewModel.uiState.update { state ->
                    state.copy(
                        achievements = it
                    )
                }
            }
        }
    }

    // Collects the achievements of all categories into one list.
    private fun List<CategoryAchievement>.flatMapTo():
            MutableList<Achievement> {

        // For two categories holding 2 and 3 achievements the result has 5 entries: category order
        // first, then each category's own order.
        return mutableListOf<Achievement>().also { achievements ->
            forEach {
                achievements.addAll(
                    elements = it.achievements as Collection<Achievement>
                )
            }
        }
    }
}

/**
 * The copy of the data class AchievementsState, for the reducers that call it with named arguments.
 */
fun AchievementsState.copy(
    domain: Domain? = this.domain,
    uid: String? = this.uid,
    achievements: List<*>? = this.achievements,
    selected: Achievement? = this.selected,
    stats: UserStatistic? = this.stats,
    position: Int? = this.position,
): AchievementsState = AchievementsState(domain, uid, achievements, selected, stats, position)
