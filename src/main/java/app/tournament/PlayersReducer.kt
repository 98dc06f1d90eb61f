package app.tournament

/**
 * The tournament switch's state steps (TournamentNavClick) under the TournamentReducer kinds they
 * apply: picking a tab, opening the active tournament, or showing its preview.
 */
object PlayersReducer {
    // Month tab selected.
    val MONTH_SET_PLAYERS_STATUS = TournamentReducer.SET_PLAYERS
    // The active month tournament opened.
    val MONTH_CLEAR_PLAYERS_STATUS = TournamentReducer.CLEAR_PLAYERS
    // Not in the month tournament: its preview (no domain), with the enter button.
    val MONTH_SET_WINNER_STATUS = TournamentReducer.SET_WINNER
    // Week tab selected.
    val CLEAR_WINNER_STATUS = TournamentReducer.CLEAR_WINNER
    // The active week tournament opened.
    val SET_STAKE_STATUS = TournamentReducer.SET_STAKE
    // Not in the week tournament: its preview (no domain), with the enter button.
    val CLEAR_STAKE_STATUS = TournamentReducer.CLEAR_STAKE
}
