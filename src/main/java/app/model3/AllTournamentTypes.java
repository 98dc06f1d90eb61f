package app.model3;

import collections.Lists;
import java.util.List;

public final class AllTournamentTypes extends TournamentTypes {
    /**
     * Lists the same three type strings that the week, month and global holders each carry singly.
     */
    public static final AllTournamentTypes allTypes =
            new AllTournamentTypes(Lists.ofArray(new String[]{"WEEK-TOURNAMENT", "MONTH-TOURNAMENT",
                    "GLOBAL"}));

    public AllTournamentTypes(List types) {
        super(types);
    }
}
