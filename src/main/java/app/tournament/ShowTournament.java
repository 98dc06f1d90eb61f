/*
 * Tournament action carrying a tournament to show; Kotlin's parameter check throws on a null
 * tournament before it is stored.
 */
package app.tournament;

import app.model3.Tournament;
import kotlin.jvm.internal.Intrinsics;

public final class ShowTournament extends TournamentAction {
    public final Tournament tournament;

    public ShowTournament(Tournament tournament) {
        Intrinsics.checkNotNullParameter(tournament, "tournament");
        this.tournament = tournament;
    }
}
