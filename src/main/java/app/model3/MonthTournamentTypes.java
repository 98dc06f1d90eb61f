package app.model3;

import collections.Lists;
import java.util.List;

public final class MonthTournamentTypes extends TournamentTypes {
    /**
     * Holds the single type string that also prefixes MonthTournament domain names.
     */
    public static final MonthTournamentTypes monthTypes =
            new MonthTournamentTypes(Lists.of("MONTH-TOURNAMENT"));

    public MonthTournamentTypes(List types) {
        super(types);
    }
}
