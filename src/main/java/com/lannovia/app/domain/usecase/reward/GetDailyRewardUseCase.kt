/*
 * Loads the daily rewards and returns them with amounts set by premium status and with the time of
 * the next reset. The response's timestamp, not the device clock, fixes the current moment, and
 * the reset time from settings applies on that UTC day.
 */
package com.lannovia.app.domain.usecase.reward

import com.lannovia.app.domain.model.daily_reward.ListDailyReward
import com.lannovia.app.domain.repository.AppRepository
import com.lannovia.app.domain.repository.AuthRepository
import com.lannovia.app.domain.repository.UserRepository
import kotlinx.coroutines.flow.first
import kotlin.time.Instant
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

class GetDailyRewardUseCase(
    private val userRepository: UserRepository,
    private val appRepository: AppRepository,
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke() : ListDailyReward {
        val response = userRepository.getDailyRewards()
        val resetTime = appRepository.getSettings().dailyRewardResetTime

        val timeZone = kotlinx.datetime.TimeZone.currentSystemDefault()
        // Reset time is given as hours:minutes:seconds
        val timeParts = resetTime.split(":").map { it.toInt() }
        val currentTimeUtc = Instant.fromEpochMilliseconds(response.timestamp)
            .toLocalDateTime(kotlinx.datetime.TimeZone.UTC)

        var nextResetLocal = kotlinx.datetime.LocalDateTime(
            currentTimeUtc.date,
            kotlinx.datetime.LocalTime(timeParts[0], timeParts[1], timeParts[2])
        )

        // Today's reset has already passed, so the next one is tomorrow
        if (currentTimeUtc > nextResetLocal) {
            nextResetLocal = nextResetLocal
                .toInstant(kotlinx.datetime.TimeZone.UTC)
                .plus(1, kotlinx.datetime.DateTimeUnit.DAY, kotlinx.datetime.TimeZone.UTC)
                .toLocalDateTime(kotlinx.datetime.TimeZone.UTC)
        }

        val hasPremium = authRepository.observeIsPremium().first()
        val resetTimestamp = nextResetLocal.toInstant(kotlinx.datetime.TimeZone.UTC).toEpochMilliseconds()

        val lD = response.rewards.map {
            // Non-premium users see every amount as 0.
            val amount = if (hasPremium) it.type.premiumAmount else 0L
            it.copy(type = it.type.copy(amount = amount))
        }

        // Both values are passed to copy by position, so they rely on the order of its parameters.
        return response.copy(lD, resetTimestamp)
    }
}
