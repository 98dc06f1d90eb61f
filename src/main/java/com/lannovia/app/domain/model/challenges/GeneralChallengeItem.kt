package com.lannovia.app.domain.model.challenges

/**
 * A challenge of the challenges list: reach [target] (progress so far: [progress]) at [level] to
 * earn [reward] of [rewardType]. [amount] fills the {{amount}} placeholder of [description]. A
 * daily offer runs until [endTime] (epoch milliseconds).
 */
data class GeneralChallengeItem(
    val title: String,
    val description: String,
    val level: Int,
    val amount: Long,
    val progress: Double,
    val target: Float,
    val reward: Double,
    val rewardType: RewardType,
    val status: Status,
    val isUnlocked: Boolean,
    val isDailyOffer: Boolean,
    val endTime: Long,
) {
    enum class RewardType { Money, BTC, ETH }

    /** In progress, done with the reward waiting, or done and taken. */
    enum class Status { ACTIVE, REWARD, COMPLETED }
}
