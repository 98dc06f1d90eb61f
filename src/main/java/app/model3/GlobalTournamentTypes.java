/*
 * Shares, through globalTypes, a tournament-type list holding only GLOBAL, the same key
 * GlobalTournament passes to Domain.
 */
package app.model3;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class GlobalTournamentTypes extends TournamentTypes {
    public static final GlobalTournamentTypes globalTypes =
            new GlobalTournamentTypes(CollectionsKt.listOf("GLOBAL"));

    public GlobalTournamentTypes(List types) {
        super(types);
    }
}
