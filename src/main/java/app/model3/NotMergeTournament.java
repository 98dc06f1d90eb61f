/*
 * Value that pairs a tournament with a balance. The constructor rejects a null tournament, so
 * hashCode can use it without a check. Equality compares the balance with Double.compare.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class NotMergeTournament {
    public final Tournament tournament;
    public final double balance;

    public NotMergeTournament(Tournament tournament, double balance) {
        Intrinsics.checkNotNullParameter(tournament, "tournament");
        this.tournament = tournament;
        this.balance = balance;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotMergeTournament)) {
            return false;
        }
        NotMergeTournament rhs = (NotMergeTournament) other;
        return Intrinsics.areEqual(this.tournament, rhs.tournament) && Double.compare(this.balance, rhs.balance) == 0;
    }

    public final int hashCode() {
        long j = Double.doubleToLongBits(this.balance);
        // A balance of 0.0 folds to 0, so in that case the hash is just tournamentHash * 31.
        return (this.tournament.hashCode() * 31) + ((int) (j ^ (j >>> 32)));
    }

    public final String toString() {
        return "NotMergeTournament(tournament=" + this.tournament + ", balance=" + this.balance + ")";
    }
}
