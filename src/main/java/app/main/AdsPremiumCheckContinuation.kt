package app.main

import app.notification.AppUtils
import com.bytedance.sdk.openadsdk.core.l_2
import com.trading.battle.presentation.main.AdsViewModel

/**
 * Waits for the first premium flag from the data store, logs it under the "AppOpen" tag
 * and stores it in the ads state.
 */
internal suspend fun AdsViewModel.AdsPremiumCheckContinuation() {
    // The ads state is untouched until the premium flow has produced a value.
    val isPremium: Boolean = l_2.o(consentSource.dataStore.preferences.premiumFlow)
    no.c_2.a.m("AppOpen")
    no.c_2.a.a("isPremium: $isPremium")
    // Only the premium flag changes; copy keeps every other field of the ads state.
    AppUtils.update(adsState) { copy(isPremiumEnabled = isPremium) }
}
