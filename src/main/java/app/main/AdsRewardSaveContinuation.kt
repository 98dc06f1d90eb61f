package app.main

import com.trading.battle.presentation.main.AdsViewModel
import device.DeviceIdProvider

/**
 * Persists the provided timestamp under "unlock_reward_ad_at" in the shared preferences.
 * A failure is caught and ignored.
 */
internal suspend fun AdsViewModel.AdsRewardSaveContinuation(ts: Long) {
    runCatching {
        // apply writes to disk in the background, so a disk failure is not caught here.
        (authRepository.target as DeviceIdProvider).preferencesHolder.prefs.edit().putLong("unlock_reward_ad_at", ts).apply()
    }
}
