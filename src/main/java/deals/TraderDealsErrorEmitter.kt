/*
 * Queues a DealErrorEvent holding the referral error key on the event channel.
 */
package deals

import com.trading.battle.presentation.home.trader.deals.TraderDealsViewModel

import app.analytics.LocalizationKey

internal suspend fun TraderDealsViewModel.emitReferralError() {
    eventChannel.send(DealErrorEvent(LocalizationKey.referral_error))
}
