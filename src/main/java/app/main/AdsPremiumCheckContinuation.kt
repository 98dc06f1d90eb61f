package app.main

import app.account.StateUpdater
import app.notification.AppUtils
import com.trading.battle.presentation.main.AdsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import timber.log.Timber

/**
 * Waits for the first premium flag from the data store, logs it under the "AppOpen" tag
 * and stores it in the ads state.
 */
internal suspend fun AdsViewModel.AdsPremiumCheckContinuation() {
    // The ads state is untouched until the premium flow has produced a value.
    val isPremium: Boolean = consentSource.dataStore.preferences.premiumFlow.first()
    Timber.tag("AppOpen")
    Timber.d("isPremium: $isPremium")
    // Only the ads flag changes (off for a premium player: StateUpdater 8 stores the inverse); every
    // other field of the ads state is kept.
    AppUtils.update(adsState, StateUpdater(isPremium, 8))
}

// The names this file reads: the app's premium state (the enabled flag of UserRepository's StateStore).
private val retry2.UserRepository.preferences get() = userMemorySource
@Suppress("UNCHECKED_CAST")
private val app.state2.StateStore.premiumFlow get() = enabled as Flow<Boolean>
