/*
 * Serializable tournament summary: the activeTo date, the starting balance, and the counts of
 * winners and participants, with value equality over all four fields.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Date;

public final class TournamentInfo implements Serializable {
    public final Date activeTo;
    public final double initBalance;
    public final int participantsNumber;
    public final int winnersNumber;

    /**
     * winnersNumber comes before participantsNumber, so swapping the two ints compiles without any
     * warning. A null activeTo is rejected here, which keeps hashCode from failing.
     */
    public TournamentInfo(Date activeTo, double initBalance, int winnersNumber, int participantsNumber) {
        Intrinsics.checkNotNullParameter(activeTo, "activeTo");
        this.activeTo = activeTo;
        this.initBalance = initBalance;
        this.winnersNumber = winnersNumber;
        this.participantsNumber = participantsNumber;
    }

    @Override
    public final String toString() {
        return "TournamentInfo(activeTo=" + this.activeTo + ", initBalance=" + this.initBalance + ", winnersNumber=" + this.winnersNumber + ", participantsNumber=" + this.participantsNumber + ')';
    }

    @Override
    public final int hashCode() {
        // With X = activeTo hash * 31 + the initBalance hash, winners 3 and participants 10 give
        // (X*31+3)*31+10.
        return (((((this.activeTo.hashCode() * 31) + Double.hashCode(this.initBalance)) * 31) + Integer.hashCode(this.winnersNumber)) * 31) + Integer.hashCode(this.participantsNumber);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TournamentInfo)) {
            return false;
        }
        TournamentInfo tournamentInfo = (TournamentInfo) obj;
        // initBalance uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0, in
        // agreement with Double.hashCode.
        return Intrinsics.areEqual(this.activeTo, tournamentInfo.activeTo) && Double.compare(this.initBalance, tournamentInfo.initBalance) == 0 && this.winnersNumber == tournamentInfo.winnersNumber && this.participantsNumber == tournamentInfo.participantsNumber;
    }
}
