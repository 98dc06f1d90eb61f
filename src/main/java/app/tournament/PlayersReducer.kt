package app.tournament

/**
 * The tournament switch's state steps (TournamentNavClick) under the TournamentReducer kinds they
 * apply: picking a tab, opening the active tournament, or showing the entry in progress.
 */
object PlayersReducer {
    // Month tab selected.
    val MONTH_SET_PLAYERS_STATUS = TournamentReducer.SET_PLAYERS
    // The active month tournament opened.
    val MONTH_CLEAR_PLAYERS_STATUS = TournamentReducer.CLEAR_PLAYERS
    // Entering the month tournament: loadingEnterMonth.
    val MONTH_SET_WINNER_STATUS = TournamentReducer.SET_BALANCE
    // Week tab selected.
    val CLEAR_WINNER_STATUS = TournamentReducer.CLEAR_WINNER
    // The active week tournament opened.
    val SET_STAKE_STATUS = TournamentReducer.SET_STAKE
    // Entering the week tournament: loadingEnterWeek.
    val CLEAR_STAKE_STATUS = TournamentReducer.CLEAR_BALANCE
}
