/*
 * A domain keyed "WEEK-TOURNAMENT:" plus the tournament id, so id 7 yields "WEEK-TOURNAMENT:7";
 * the bare id is kept as well.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class WeekTournament extends Domain {
    public final String tournamentId;

    public WeekTournament(String tournamentID) {
        super("WEEK-TOURNAMENT:" + tournamentID);
        Intrinsics.checkNotNullParameter(tournamentID, "tournamentID");
        this.tournamentId = tournamentID;
    }
}
