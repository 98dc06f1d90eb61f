package app.battle

import app.model3.Domain
import app.model3.GlobalTournament
import app.model3.MonthTournament
import app.model3.NamedDomain
import app.model3.NamedValue
import app.model3.ReferralMessage
import app.model3.TournamentParams
import app.model3.WeekTournament
import app.navigation.LobbyDestination
import app.navigation.NamedDestination
import app.navigation.NavigationDestination
import app.navigation.TournamentDestination
import destinations.PushDestination
import payload.LinkAction

/**
 * The push parser: a push message's "message_event" name and its data (FCMService's message data,
 * or the extras a notification opened the main screen with) give the payload FCMService routes
 * (lookup), and the payload gives the destination the home screen opens (parse).
 *
 * Data keys: "domain" (GLOBAL, WEEK-TOURNAMENT:id, MONTH-TOURNAMENT:id), "name", "key", "value",
 * "money", "rate", "amount", "count", "url".
 */
object BattleMessageParser {

    @JvmStatic
    fun lookup(messageEvent: String?, data: Map<String, Any?>): Any? {
        val domain = domainOf(data["domain"]?.toString())
        return when (messageEvent) {
            "tournament_subscription" -> domain?.let { NamedDomain(data["name"]?.toString() ?: "", it) }
            "tournament" -> domain
            "tournament_progress" -> domain?.let {
                TournamentParams(number(data["rate"]), number(data["amount"]), number(data["count"]).toInt(), it)
            }
            "referral" -> ReferralMessage(number(data["money"]).toInt(), true)
            "user_property" -> data["key"]?.let { NamedValue(it.toString(), data["value"]?.toString() ?: "0") }
            "link" -> data["url"]?.let { LinkAction(it.toString()) }
            else -> null
        }
    }

    @JvmStatic
    fun parse(payload: Any?, messageEvent: String?): NavigationDestination = when (payload) {
        is NamedDomain -> TournamentDestination(payload.domain, "")
        is TournamentParams -> TournamentDestination(payload.domain, "")
        is Domain -> TournamentDestination(payload, "")
        is LinkAction -> PushDestination(payload)
        null -> if (messageEvent != null) NamedDestination(messageEvent) else LobbyDestination.INSTANCE
        else -> NamedDestination(messageEvent ?: "")
    }

    private fun domainOf(name: String?): Domain? = when {
        name == null -> null
        name == "GLOBAL" -> GlobalTournament()
        name.startsWith("WEEK-TOURNAMENT:") -> WeekTournament(name.removePrefix("WEEK-TOURNAMENT:"))
        name.startsWith("MONTH-TOURNAMENT:") -> MonthTournament(name.removePrefix("MONTH-TOURNAMENT:"))
        else -> null
    }

    private fun number(value: Any?): Double = value?.toString()?.toDoubleOrNull() ?: 0.0
}
