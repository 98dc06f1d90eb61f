/*
 * Shares, through monthTypes, a tournament-type list holding only MONTH-TOURNAMENT, the prefix
 * MonthTournament puts before its id.
 */
package app.model3;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class MonthTournamentTypes extends TournamentTypes {
    public static final MonthTournamentTypes monthTypes =
            new MonthTournamentTypes(CollectionsKt.listOf("MONTH-TOURNAMENT"));

    public MonthTournamentTypes(List types) {
        super(types);
    }
}
