/*
 * Extends DomainBase to carry the chosen tournament; the constructor rejects a null tournament.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class TournamentSelected extends DomainBase {
    public final Tournament tournament;

    public TournamentSelected(Tournament tournament) {
        Intrinsics.checkNotNullParameter(tournament, "tournament");
        this.tournament = tournament;
    }
}
