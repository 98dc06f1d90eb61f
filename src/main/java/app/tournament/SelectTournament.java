/*
 * Tournament action carrying a selected tournament; unlike ShowTournament, its constructor
 * performs no null check.
 */
package app.tournament;

import app.model3.Tournament;

public final class SelectTournament extends TournamentAction {
    public final Tournament tournament;

    public SelectTournament(Tournament tournament) {
        this.tournament = tournament;
    }
}
