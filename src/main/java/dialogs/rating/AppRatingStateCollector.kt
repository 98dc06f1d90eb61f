package dialogs.rating

import com.trading.battle.presentation.home.dialogs.rating.AppRatingViewModel

/**
 * Calls ratingSettings.update once; the caller chooses the dispatcher.
 */
internal suspend fun AppRatingViewModel.collectRatingState() {
    ratingSettings.update()
}

// The prompt opened now: the next one waits (the key canOpenRatingPrompt reads).
private fun app.filter.Predicate.update() =
    ((target as app.core.TraceEncoder).traceTarget as app.storage.SessionStore).prefs.edit()
        .putLong("key_last_time_opened_rating", System.currentTimeMillis()).apply()
