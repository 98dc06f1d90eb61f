package app.achievements

import com.trading.battle.domain.models.achivements.CategoryAchievement
import retry2.AchievementsRepository

class AchievementCategoriesUseCase(
    private val achievementRepository: AchievementsRepository
) {
    suspend fun getAchievementCategories(): List<CategoryAchievement> {
        val achievementsData = achievementRepository.fetchAchievementsData()
        val achievementCategories = achievementRepository.getAchievements()

        // Completion is recomputed from achievementsData; an id absent there becomes false
        // whatever value the category held.
        return achievementCategories.map { category ->
            val updatedAchievements = category.achievements.map { achievement ->
                achievement.copy(isCompleted = achievementsData.contains(achievement.id))
            }
            category.copy(achievements = updatedAchievements)
        }
    }
}
