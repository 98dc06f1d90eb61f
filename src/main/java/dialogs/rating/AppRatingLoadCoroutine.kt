package dialogs.rating

import com.trading.battle.presentation.home.dialogs.rating.AppRatingViewModel

/**
 * Runs the repository load on whichever dispatcher the caller uses.
 */
internal suspend fun AppRatingViewModel.loadRating() {
    ratingRepository.load()
}

// The user gave an estimate: the rating prompt does not come back (the key canOpenRatingPrompt reads).
private fun app.wrapper.ResultWrapper.load() =
    ((target as app.core.TraceEncoder).traceTarget as app.storage.SessionStore).prefs.edit()
        .putBoolean("key_complete_estimated_rating", true).apply()
