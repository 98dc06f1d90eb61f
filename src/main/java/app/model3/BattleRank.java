package app.model3;

import tournament.api.Intrinsics;

public final class BattleRank extends BattleHolder {
    public final int rank;

    /**
     * Rejects a null battle before handing it to BattleHolder.
     */
    public BattleRank(Battle battle, int rank) {
        Intrinsics.checkNotNullParameter(battle, "battle");
        super(battle);
        this.rank = rank;
    }
}
