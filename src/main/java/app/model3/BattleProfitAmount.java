/*
 * Pairs a battle with a profit amount; a null battle throws after the base constructor runs.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class BattleProfitAmount extends BattleHolder {
    public final double amount;

    public BattleProfitAmount(Battle battle, double amount) {
        super(battle);
        Intrinsics.checkNotNullParameter(battle, "battle");
        this.amount = amount;
    }
}
