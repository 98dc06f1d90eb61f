/*
 * Runs collectRatingState, which records when the prompt opened, on the IO dispatcher.
 */
package dialogs.rating

import com.trading.battle.presentation.home.dialogs.rating.AppRatingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AppRatingViewModel.startRating() = withContext(Dispatchers.IO) {
    collectRatingState()
}
