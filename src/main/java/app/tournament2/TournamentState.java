/*
 * Immutable state holding one Tournament, with value equality on that field.
 */
package app.tournament2;

import app.model3.Tournament;

import kotlin.jvm.internal.Intrinsics;

public final class TournamentState {

    public final Tournament tournament;


    public TournamentState(Tournament tournament2) {
        this.tournament = tournament2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TournamentState)) {
            return false;
        }
        TournamentState tournamentState = (TournamentState) obj;
        return Intrinsics.areEqual(this.tournament, tournamentState.tournament);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Throws NullPointerException when tournament is null, whereas equals handles null through
        // Intrinsics.areEqual.
        return this.tournament.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Renders as State(tournament=...) using the tournament's own toString.
        return "State(tournament=" + this.tournament + ")";
    }
}
