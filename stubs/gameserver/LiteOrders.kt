// Stand-in for: the game's servers (part of the server stand-in, see GameServer).
// The orders as the app's protobuf-lite clients see them (app/rpc OrderClient and AuthStub, the feed
// stream): their statuses are the codes of app.model3.DealStatus, a domain is named as the app names
// it (GLOBAL, or WEEK-TOURNAMENT:<id> and MONTH-TOURNAMENT:<id>) and a list asks for the domains of a
// kind by the part before the colon. An order opens at the pair's current price and completes at
// the price then, with the profit of its amount times its multiplier on the move.
package gameserver

import tr_trading.protocol.trading.OrderInfo
import java.util.Locale

object LiteOrders {
    private val CODES = mapOf(
        Services.OPENED to "000100-opened", Services.COMPLETED to "000900-completed", Services.CANCELED to "001200-canceled",
    )

    /** The order with its status as a lite client reads it. */
    fun lite(order: OrderInfo): OrderInfo = order.copy(status = CODES[order.status] ?: order.status)

    /** The stand-in's status for a status a lite client names. */
    fun status(code: String): String = CODES.entries.firstOrNull { it.value == code }?.key ?: code

    /** Whether [domain] is one of the domains a list names (a whole name, or the kind before the colon). */
    fun inDomains(domain: String, domains: List<String>): Boolean =
        domains.any { domain == it || domain.startsWith("$it:") }

    /** The tournament id a domain name holds after the colon (the domain itself when it has none). */
    fun tournamentId(domain: String): String = domain.substringAfter(':')

    /** The pair's price now, as the server writes it. */
    fun price(state: GameState, pair: String): String =
        if (Prices.known(pair)) Prices.text(Prices.at(pair, state.now() / 1000)) else ""

    /** The profit of [order] closed at [close]: amount times multiplier on the relative move, by its side. */
    fun profit(order: OrderInfo, close: String): String {
        val open = order.open_rate.toDoubleOrNull() ?: return "0"
        val rate = close.toDoubleOrNull() ?: return "0"
        val move = if (order.deal_type == "SELL") 1 - rate / open else rate / open - 1
        return String.format(Locale.ROOT, "%.2f", order.amount * order.multiplier * move)
    }
}
