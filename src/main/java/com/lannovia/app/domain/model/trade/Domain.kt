package com.lannovia.app.domain.model.trade

/**
 * Where a balance or a result counts: the global rating, or a tournament.
 */
sealed class Domain {
    data object Global : Domain()

    /** The week's tournament [tournamentId]. */
    data class WeekTournament(val tournamentId: String) : Domain()
}
