package dialogs.rating

import com.trading.battle.presentation.home.dialogs.rating.AppRatingViewModel

/**
 * Calls ratingSettings.update once; the caller chooses the dispatcher.
 */
internal suspend fun AppRatingViewModel.collectRatingState() {
    ratingSettings.update()
}
