package com.lannovia.app.domain.model.rating

/** A line of a leaderboard: the player's place, name, avatar and balance, and whether it is the user. */
data class LeaderboardParticipant(
    val rank: Int,
    val name: String,
    val avatarUrl: String?,
    val balance: Long,
    val isCurrentUser: Boolean,
)
