/*
 * Grants the registration bonus in USD on the global domain, retrying when the grant fails, and
 * sends a reward event with the same amount only after a grant succeeds.
 */
package com.lannovia.app.domain.usecase.reward

import com.lannovia.app.domain.model.Balance
import com.lannovia.app.domain.model.trade.Domain
import com.lannovia.app.domain.model.user.BonusType
import com.lannovia.app.domain.model.user.UserEvent
import com.lannovia.app.domain.repository.UserRepository
import kotlinx.coroutines.delay

class ApplyRegistrationRewardUseCase(
    private val userRepository : UserRepository
) {
    suspend fun applyRegistrationReward(amount: Double) {
        var retry = 0
        // Keep retrying every 500 ms until the bonus is granted; rethrow once the retries run out
        while (true) {
            try {
                grantRegistrationBonus(amount)
                break
            } catch (e: Throwable) {
                // The check runs before the increment, so up to seven attempts run (retry 0
                // through 6) with six pauses; then the last error propagates and no event is sent.
                if (retry > 5)
                    throw e
                delay(500)
                retry ++
            }
        }

        userRepository.sendEvent(UserEvent.Reward(Domain.Global, amount))
    }

    /**
     * Makes one attempt with no retry and sends no event.
     */
    suspend fun grantRegistrationBonus(amount: Double) {
        userRepository.addBonus(Domain.Global, Balance.Currency.USD, amount, BonusType.REGISTRATION)
    }
}
