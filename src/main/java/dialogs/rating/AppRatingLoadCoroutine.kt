package dialogs.rating

import com.trading.battle.presentation.home.dialogs.rating.AppRatingViewModel

/**
 * Runs the repository load on whichever dispatcher the caller uses.
 */
internal suspend fun AppRatingViewModel.loadRating() {
    ratingRepository.load()
}
