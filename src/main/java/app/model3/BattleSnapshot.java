/*
 * Wraps a battle with no extra data and no null check of its own.
 */
package app.model3;

public final class BattleSnapshot extends BattleHolder {
    public BattleSnapshot(Battle battle) {
        super(battle);
    }
}
