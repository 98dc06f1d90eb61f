/*
 * Adds a bonus for any domain, currency and type, then sends a reward event for USD only; if
 * addBonus throws, no event goes out.
 */
package com.lannovia.app.domain.usecase.reward

import com.lannovia.app.domain.model.Balance
import com.lannovia.app.domain.model.trade.Domain
import com.lannovia.app.domain.model.user.BonusType
import com.lannovia.app.domain.model.user.UserEvent
import com.lannovia.app.domain.repository.UserRepository

class ChargeRewardUseCase(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(domain: Domain, currency: Balance.Currency, amount: Double, type: BonusType) {
        userRepository.addBonus(domain, currency, amount, type)
        // Bonuses in other currencies are credited without any reward event.
        if (currency != Balance.Currency.USD)
            return
        userRepository.sendEvent(UserEvent.Reward(domain, amount))
    }
}
