/*
 * Immutable pair of winner and participant counts with value equality.
 */
package app.model3;

public final class TournamentStats {
    public final int participantsNumber;
    public final int winnersNumber;

    /**
     * winnersNumber comes first in the constructor, as it does in TournamentInfo.
     */
    public TournamentStats(int winnersNumber, int participantsNumber) {
        this.winnersNumber = winnersNumber;
        this.participantsNumber = participantsNumber;
    }

    @Override
    public final String toString() {
        return "TournamentStats(winnersNumber=" + this.winnersNumber + ", participantsNumber=" + this.participantsNumber + ')';
    }

    @Override
    public final int hashCode() {
        // Example: winnersNumber 3 and participantsNumber 10 hash to 3*31+10 = 103, since
        // Integer.hashCode returns the value itself.
        return (Integer.hashCode(this.winnersNumber) * 31) + Integer.hashCode(this.participantsNumber);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TournamentStats)) {
            return false;
        }
        TournamentStats tournamentStats = (TournamentStats) obj;
        return this.winnersNumber == tournamentStats.winnersNumber && this.participantsNumber == tournamentStats.participantsNumber;
    }
}
