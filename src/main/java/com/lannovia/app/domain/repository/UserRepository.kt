package com.lannovia.app.domain.repository

import com.lannovia.app.domain.model.Balance
import com.lannovia.app.domain.model.daily_reward.ListDailyReward
import com.lannovia.app.domain.model.trade.Domain
import com.lannovia.app.domain.model.user.BonusType
import com.lannovia.app.domain.model.user.UserEvent

/**
 * The user's account: balances and the events about them.
 */
interface UserRepository {
    /** Credits [amount] of [currency] in [domain] for the reason [type]. */
    suspend fun addBonus(domain: Domain, currency: Balance.Currency, amount: Double, type: BonusType)

    /** Hands [event] to the event's listeners. */
    suspend fun sendEvent(event: UserEvent)

    /** Marks today's daily reward as taken. */
    suspend fun claimDailyReward()

    /** The daily-reward row as the server has it. */
    suspend fun getDailyRewards(): ListDailyReward
}
