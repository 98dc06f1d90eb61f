package com.lannovia.app.domain.model.app

/**
 * The app settings the server hands out.
 */
data class Settings(
    /** The UTC time of day ("HH:mm:ss") at which the daily rewards start over. */
    val dailyRewardResetTime: String,
)
