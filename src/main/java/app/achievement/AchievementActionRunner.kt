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
            // Only an explicit true sends the event. False leaves the dialog open, and a failure
            // is just logged.
            if (it.isSuccess && it.getOrNull() == true) {
                viewModel.achievementChannel.send(AppRatingRequest.INSTANCE)
            }
            it.exceptionOrNull()?.let {
                Timber.d(it)
            }
        }
    }
}
