/*
 * Applies a pushed tournament update: a month tournament also sends its rate as a
 * global-tournament amount, and any other domain reports a starting analytics event. The rate and
 * count are then sent as user progress.
 */
package app.messaging

import app.analytics.AnalyticsEvent2
import app.model3.DomainAmount
import app.model3.DomainRate
import app.model3.GlobalTournament
import app.model3.MonthTournament
import app.model3.TournamentParams
import com.trading.battle.services.FCMService

suspend fun FCMService.processUpdateAction(
    params: Any?,
    contentType: String?,
    id: String?,
    name: String?,
) {
    // Throws on null or on any other params type.
    val data = params as TournamentParams

    val domain = data.domain
    val progress = DomainRate(data.rate, data.count, domain)

    if (domain is MonthTournament) {
        getSendUserEventUseCase().repository.execute(
            DomainAmount(
                GlobalTournament(),
                data.rate
            )
        )
    } else {
        appAnalytics.report(
            AnalyticsEvent2(
            starting = true
        )
        )
    }

    // Sent after the branch, so for a month tournament the global amount goes first.
    val handled = getSendUserEventUseCase()
        .repository
        .execute(progress)
    if (!handled) {
        showNotification(contentType, id, name, params)
    }
}
