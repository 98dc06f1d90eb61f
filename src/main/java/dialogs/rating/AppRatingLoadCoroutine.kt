package dialogs.rating

/**
 * Runs the repository load on whichever dispatcher the caller uses.
 */
internal suspend fun AppRatingViewModel.loadRating() {
    ratingRepository.load()
}
