/*
 * Turns one-shot events from the closed-deal screen into side effects. A back event pops
 * navigation. A share event logs the share to Firebase and AppMetrica, then opens the system share
 * with a localized title and a profit-or-loss message. emit only forwards each event to
 * handleEvent, which does its work directly without suspending.
 */
package com.lannovia.app.presentation.screens.deal_closed

import com.lannovia.app.presentation.analytics.AppMetricaEvent
import com.lannovia.app.presentation.analytics.FirebaseEvent
import com.lannovia.app.presentation.localization.L10N
import com.lannovia.app.presentation.navigation.Navigator
import kotlinx.coroutines.flow.FlowCollector
import ua.wc.appmetrica.AppMetrica
import ua.wc.firebase.analytics.FirebaseAnalytics
import ua.wc.firebase.analytics.event
import ua.wc.l10n.AppString
import ua.wc.utils.NumberFormatter
import ua.wc.utils.ShareKit

internal class DealClosedEventCollector(
    private val navigator: Navigator,
    private val l10n: L10N
) : FlowCollector<DealClosedMVI.Event> {

    override suspend fun emit(value: DealClosedMVI.Event) {
        handleEvent(value)
    }

    private fun handleEvent(event: DealClosedMVI.Event) {
        when (event) {
            is DealClosedMVI.Event.Back -> {
                navigator.back()
            }

            is DealClosedMVI.Event.Share -> {
                FirebaseAnalytics.event(FirebaseEvent.Deals.Closed.Share)
                AppMetrica.event(event = AppMetricaEvent.Deals.Closed.Share)
                val title = l10n(AppString.share_ref_title)
                // Only a strictly positive amount takes the positive wording; an amount of 0 or
                // below, such as -12.5, takes the negative one.
                val s = if (event.amount > 0) {
                    AppString.deals_closed_shared_positive
                } else {
                    AppString.deals_closed_shared_negative
                }
                val text = l10n(
                    key = s,
                    NumberFormatter.moneyFormat(event.amount)
                )
                ShareKit.share(
                    title = title,
                    text = text
                )
            }
        }
    }

}
