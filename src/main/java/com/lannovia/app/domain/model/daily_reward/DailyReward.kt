package com.lannovia.app.domain.model.daily_reward

/**
 * The reward of one day of the daily-reward row.
 */
data class DailyReward(
    val day: Int,
    val type: DailyRewardType,
    val taken: Boolean? = null,
)

/**
 * What a day's reward holds: [rewardAmount] of the [kind], and for premium users a bonus of
 * [premiumAmount] dollars; [amount] is the bonus this user gets (0 without premium).
 */
data class DailyRewardType(
    val kind: DailyRewardTypeEnum,
    val rewardAmount: Double,
    val premiumAmount: Long,
    val amount: Long = 0L,
) {
    /** The premium bonus this user gets, in dollars. */
    val bonusAmount: Double get() = amount.toDouble()
}

/** The kinds of daily rewards. */
enum class DailyRewardTypeEnum {
    MONEY,
    TICKET,
}

/**
 * The daily-reward row: the days' [rewards], when it starts over ([resetTimestamp]) and the server
 * time it was read at ([timestamp]), both in epoch milliseconds.
 */
data class ListDailyReward(
    val rewards: List<DailyReward>,
    val resetTimestamp: Long,
    val timestamp: Long,
)
