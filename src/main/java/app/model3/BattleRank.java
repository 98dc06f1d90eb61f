/*
 * Pairs a battle with an integer rank; a null battle throws after the base constructor runs.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class BattleRank extends BattleHolder {
    public final int rank;

    public BattleRank(Battle battle, int rank) {
        super(battle);
        Intrinsics.checkNotNullParameter(battle, "battle");
        this.rank = rank;
    }
}
