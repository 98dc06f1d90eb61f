/*
 * Loads achievement categories on the IO dispatcher, then finds the achievement whose id matches
 * the "id" entry in the view model's saved state. It publishes that achievement's reward,
 * description and title as a RewardState in achievementState.
 */
package app.achievement

import kotlinx.coroutines.flow.update
import com.trading.battle.domain.models.achivements.Achievement
import com.trading.battle.domain.models.achivements.CategoryAchievement
import com.trading.battle.presentation.home.dialogs.ShowAchievementViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AchievementByIdUpdater(val viewModel: ShowAchievementViewModel) {
    suspend fun perform() {
        var categories = withContext(Dispatchers.IO) {
            // The repository's result is only passed on for type 0; other types yield Unit
            when(viewModel.achievementRepository.kind) {
                0 -> {
                    viewModel.achievementRepository.target.loadAchievements()
                }
                else -> {
                    viewModel.achievementRepository.target.loadAchievements()
                    Unit
                }
            }
        } as List<CategoryAchievement>
        // The id comes from saved state. If no achievement in any category matches it,
        // achievementState is left unchanged.
        val id = viewModel.savedStateHandle.get<String>("id") as String?
        categories.forEach {
            val achievement = (it.achievements as List<Achievement>).firstOrNull { item ->
                item.id == id
            }
            // Every category is scanned, and each match replaces the state again. When several
            // categories hold a match, the last matching category's achievement is the one shown.
            if (achievement != null) {
                viewModel.achievementState.update {
                    RewardState(achievement.reward, achievement.description, achievement.title)
                }
            }
        }
    }
}
