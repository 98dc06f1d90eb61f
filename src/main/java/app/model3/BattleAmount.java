package app.model3;

import tournament.api.Intrinsics;

public final class BattleAmount extends BattleHolder {
    public final double amount;

    /**
     * Rejects a null battle before handing it to BattleHolder.
     */
    public BattleAmount(Battle battle, double amount) {
        Intrinsics.checkNotNullParameter(battle, "battle");
        super(battle);
        this.amount = amount;
    }
}
