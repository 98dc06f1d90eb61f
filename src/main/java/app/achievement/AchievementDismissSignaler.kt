/*
 * Sends the RatingPrompt event on the view model's achievement channel, suspending until the
 * channel accepts it.
 */
package app.achievement

import com.trading.battle.presentation.home.dialogs.ShowAchievementViewModel

internal class AchievementDismissSignaler(val viewModel: ShowAchievementViewModel) {
    suspend fun perform() {
        viewModel.achievementChannel.send(RatingPrompt.INSTANCE)
    }
}
