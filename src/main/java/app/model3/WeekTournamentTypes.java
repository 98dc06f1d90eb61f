/*
 * Shares, through weekTypes, a tournament-type list holding only WEEK-TOURNAMENT, the prefix
 * WeekTournament uses.
 */
package app.model3;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class WeekTournamentTypes extends TournamentTypes {
    public static final WeekTournamentTypes weekTypes =
            new WeekTournamentTypes(CollectionsKt.listOf("WEEK-TOURNAMENT"));

    public WeekTournamentTypes(List types) {
        super(types);
    }
}
