/*
 * Marks each achievement in every category returned by waitishLoad() as completed when its id
 * appears in the result of remoteNames(). It returns rebuilt copies of the categories. The two
 * repository calls run one after the other, and neither is retried.
 */
package app.achievements

import com.trading.battle.domain.models.achivements.Achievement
import com.trading.battle.domain.models.achivements.CategoryAchievement
import retry2.AchievementsRepository

class AchievementCategoriesUseCase(
    private val achievementRepository: AchievementsRepository
) {
    suspend fun getAchievementCategories(): List<CategoryAchievement> {
        val achievementsData = achievementRepository.remoteNames()
        val achievementCategories = achievementRepository.waitishLoad()

        // isCompleted is always overwritten. An id that is missing from remoteNames() gives false,
        // even if the loaded achievement already said true.
        return achievementCategories.map { category ->
            val updatedAchievements = (category.achievements as List<Achievement>).map { achievement ->
                achievement.copy(isCompleted = achievementsData.contains(achievement.id))
            }
            category.copy(achievements = updatedAchievements)
        }
    }
}

// The Java category, copied under the name this file gives its list.
private fun CategoryAchievement.copy(achievements: List<*>) = CategoryAchievement.copy(this, achievements)
