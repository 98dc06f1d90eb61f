/*
 * Returns the catalogue's achievement categories, each trimmed to the achievements this user has
 * completed.
 */
package app.achievements

import com.trading.battle.domain.models.achivements.Achievement
import com.trading.battle.domain.models.achivements.CategoryAchievement
import retry2.AchievementsRepository

class AchievementFilter(private val repository: AchievementsRepository) {
    suspend fun filterCategoryAchievements(
        userId: String
    ): List<CategoryAchievement> {
        // An empty result leaves every category with an empty list, but no category is dropped.
        val completedIds = repository.remoteFor(userId)
        val all = repository.getAchievements()

        return all.map { category ->
            val filtered = (category.achievements as List<Achievement>).filter { it.id in completedIds }
            // The filter above keeps only completed ids, so every kept achievement ends with
            // isCompleted true.
            category.copy(achievements = filtered.map {
                it.copy(isCompleted = it.id in completedIds)
            })
        }
    }
}

// The Java category copied with another list, under the name this file calls.
private fun CategoryAchievement.copy(achievements: List<*>) = CategoryAchievement.copy(this, achievements)
