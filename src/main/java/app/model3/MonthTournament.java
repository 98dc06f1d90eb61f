/*
 * A domain keyed "MONTH-TOURNAMENT:" plus the tournament id, so id 42 yields
 * "MONTH-TOURNAMENT:42"; the bare id is kept as well.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class MonthTournament extends Domain {
    public final String tournamentId;

    public MonthTournament(String tournamentID) {
        super("MONTH-TOURNAMENT:" + tournamentID);
        Intrinsics.checkNotNullParameter(tournamentID, "tournamentID");
        this.tournamentId = tournamentID;
    }
}
