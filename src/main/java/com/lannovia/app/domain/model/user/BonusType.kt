package com.lannovia.app.domain.model.user

/**
 * Why a bonus was added to the user's balance.
 */
enum class BonusType {
    REGISTRATION,
    PREMIUM_DAILY_BONUS,
    LUCKY_BALL,
}
