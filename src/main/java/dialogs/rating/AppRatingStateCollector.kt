package dialogs.rating

/**
 * Calls ratingSettings.update once; the caller chooses the dispatcher.
 */
internal suspend fun AppRatingViewModel.collectRatingState() {
    ratingSettings.update()
}
