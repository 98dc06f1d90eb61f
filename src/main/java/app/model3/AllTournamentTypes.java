/*
 * Shares one tournament-type list naming all three types, WEEK-TOURNAMENT, MONTH-TOURNAMENT and
 * GLOBAL, through the static allTypes instance.
 */
package app.model3;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AllTournamentTypes extends TournamentTypes {
    public static final AllTournamentTypes allTypes =
            new AllTournamentTypes(CollectionsKt.listOf(new String[]{"WEEK-TOURNAMENT", "MONTH-TOURNAMENT",
                    "GLOBAL"}));

    public AllTournamentTypes(List types) {
        super(types);
    }
}
