/*
 * Runs loadRating, which stores the estimate flag, on the IO dispatcher off the main thread.
 */
package dialogs.rating

import com.trading.battle.presentation.home.dialogs.rating.AppRatingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AppRatingViewModel.launchRating() = withContext(Dispatchers.IO) {
    loadRating()
}
