/*
 * Suspending call that fetches achievement categories through the view model's repository.
 */
package achievements

import com.trading.battle.presentation.achievements.AchievementsViewModel

class AchievementsLoader(private val viewModel: AchievementsViewModel) {
    suspend operator fun invoke() = viewModel.achievementsRepository.getAchievementCategories()
}
