package app.model3;

import collections.Lists;
import java.util.List;

public final class GlobalTournamentTypes extends TournamentTypes {
    /**
     * The single type string matching the name that GlobalTournament passes to Domain.
     */
    public static final GlobalTournamentTypes globalTypes =
            new GlobalTournamentTypes(Lists.of("GLOBAL"));

    public GlobalTournamentTypes(List types) {
        super(types);
    }
}
