package app.coroutine

import app.model3.Command
import app.model3.DealItem
import app.model3.Domain
import app.model3.DomainAmount
import mn.f_2

class TournamentFilter(
    val upstream: f_2<Any?>,
    val domain: Domain,
    val mode: Int
) : f_2<Any?> {
    // Modes 0 to 2 pass deal items of the domain, any other mode passes its domain amounts.
    override suspend fun a(value: Any?) {
        when (mode) {
            0, 1, 2 -> {
                // The casts throw ClassCastException for a value of the wrong type in either
                // branch. Matching is by domain name only.
                if ((value as DealItem).domain == domain.name) {
                    upstream.a(value)
                }
            }

            else -> {
                val command = value as Command
                if (command is DomainAmount && command.domain.name == domain.name) {
                    upstream.a(value)
                }
            }
        }
    }
}
