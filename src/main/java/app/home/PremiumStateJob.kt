/*
 * Fetches premium status on the IO dispatcher and reports the subscription tier to analytics; a
 * failed fetch is swallowed and nothing is reported.
 */
package app.home

import app.analytics.AnalyticsEvent2
import app.analytics.BillingPeriod
import app.analytics.SubscriptionTier
import com.trading.battle.presentation.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.loadPremiumState() {
        // On success, true gives PREMIUM, active true and a null billing period; false gives FREE,
        // active false and NONE.
        runCatching {
            withContext(Dispatchers.IO) {
                fetchSubscription()
            }
        }.onSuccess { isPremium ->
            appAnalytics.report(
                AnalyticsEvent2(
                    subscriptionTier = if (isPremium) SubscriptionTier.PREMIUM else SubscriptionTier.FREE,
                    active = isPremium,
                    billingPeriod = if (!isPremium) BillingPeriod.NONE else null,
                )
            )
        }
    }
