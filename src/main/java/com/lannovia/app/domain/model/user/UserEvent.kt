package com.lannovia.app.domain.model.user

import com.lannovia.app.domain.model.trade.Domain

/**
 * Events about the user that screens listen to.
 */
sealed class UserEvent {
    /** [amount] was credited in [domain]. */
    data class Reward(val domain: Domain, val amount: Double) : UserEvent()

    /** The user's tickets changed and should be loaded again. */
    data object ReloadTickets : UserEvent()
}
