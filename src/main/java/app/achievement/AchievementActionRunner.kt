package app.achievement

import timber.log.Timber
import com.trading.battle.presentation.home.dialogs.ShowAchievementViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AchievementActionRunner(val viewModel: ShowAchievementViewModel) {
    suspend fun perform() {
        runCatching {
            withContext(Dispatchers.Default) {
                viewModel.shouldShowAd()
            }
        }.also {
            // An explicit true sends AppRatingRequest (the interstitial, then the dialog closes);
            // false sends the rating prompt (AchievementDismissSignaler), and a failure is just logged.
            if (it.isSuccess && it.getOrNull() == true) {
                viewModel.achievementChannel.send(AppRatingRequest.INSTANCE)
            } else if (it.isSuccess) {
                AchievementDismissSignaler(viewModel).perform()
            }
            it.exceptionOrNull()?.let {
                Timber.d(it)
            }
        }
    }
}
