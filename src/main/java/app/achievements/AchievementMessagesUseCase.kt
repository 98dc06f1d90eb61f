/*
 * Loads a page of messages for the category and language, and drops every message whose category
 * is null. For an achievement message, it takes the title and description from the achievement
 * whose id equals the message's metadata messageCode. All other messages pass through unchanged.
 */
package app.achievements

import app.model3.Message2
import com.trading.battle.domain.models.achivements.Achievement
import app.model3.MessageCategory
import app.model3.Pagination
import retry2.AchievementsRepository
import retry2.UserRepository

class AchievementMessagesUseCase(
    private val dataStore: UserRepository,
    private val achievementRepository: AchievementsRepository
) {
    suspend fun getAchievementMessages(category: Int, language: String?): Pagination {
        val pagination = dataStore.fetchMessages(category, language)
        // The achievements of all categories are flattened into one list, so each message's lookup
        // scans every achievement.
        val achievements = achievementRepository.getAchievements().flatMap { it.achievements as List<Achievement> }

        val messages = (pagination.items as List<Message2>)
            .filter { it.category != null }
            .map { message ->
                when (message.category) {
                    MessageCategory.ACHIEVEMENTS_CATEGORY -> {
                        // The first match wins. When no id equals the messageCode, the message is
                        // kept exactly as fetched.
                        val achievement = achievements.find { it.id == message.metadata?.messageCode }
                        if (achievement != null) {
                            // The id, category, date and metadata stay the message's own; only the
                            // two text fields change.
                            Message2(
                                message.id,
                                message.category,
                                message.date,
                                achievement.title,
                                achievement.description,
                                message.metadata
                            )
                        } else message
                    }
                    else -> message
                }
            }
        // Because null-category messages were filtered out, the returned page can hold fewer items
        // than the page that was fetched.
        return Pagination.withItems(pagination, messages)
    }

}
