package com.lannovia.app.domain.service.auction

/**
 * An auction as the user sees it: whether the user takes part, and the highest bid so far (null
 * before the first bid).
 */
data class Auction(
    val isParticipant: Boolean,
    val currentBid: Bid?,
) {
    /** The highest bid so far. */
    val bid: Bid? get() = currentBid
}

/**
 * A bid and who made it.
 */
data class Bid(
    val owner: Owner,
) {
    /** Who made a bid: the user of this app, or another player. */
    sealed class Owner {
        val isCurrentUser: Boolean get() = this is CurrentUser
        val isOtherUser: Boolean get() = this is OtherUser

        data object CurrentUser : Owner()
        data object OtherUser : Owner()
    }
}
