/*
 * Claims the daily reward, adds any premium bonus in USD, reports the reward amount as an event,
 * and asks for tickets to reload when the reward is a ticket. If the claim throws, nothing after
 * it runs.
 */
package com.lannovia.app.domain.usecase.reward

import com.lannovia.app.domain.model.Balance
import com.lannovia.app.domain.model.daily_reward.DailyReward
import com.lannovia.app.domain.model.daily_reward.DailyRewardTypeEnum
import com.lannovia.app.domain.model.trade.Domain
import com.lannovia.app.domain.model.user.BonusType
import com.lannovia.app.domain.model.user.UserEvent
import com.lannovia.app.domain.repository.UserRepository

class TakeDailyRewardUseCase(
    private val userRepository: UserRepository,
) {
    suspend fun takeDailyReward(dailyReward: DailyReward) {
        userRepository.claimDailyReward()

        // A failed premium bonus does not stop the reward from being taken
        if (dailyReward.type.bonusAmount > 0)
            runCatching { userRepository.addBonus(Domain.Global, Balance.Currency.USD, dailyReward.type.bonusAmount, BonusType.PREMIUM_DAILY_BONUS) }

        // The event carries rewardAmount, not bonusAmount, and is sent even if the bonus grant
        // failed.
        userRepository.sendEvent(UserEvent.Reward(Domain.Global, dailyReward.type.rewardAmount))

        // Only TICKET rewards send the extra reload event, after the reward event.
        if (dailyReward.type.kind != DailyRewardTypeEnum.TICKET)
            return

        userRepository.sendEvent(UserEvent.ReloadTickets)
    }
}
