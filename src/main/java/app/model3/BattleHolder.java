/*
 * Common base that stores the battle each subclass wraps alongside its own value.
 */
package app.model3;

public abstract class BattleHolder {
    public final Battle battle;

    public BattleHolder(Battle battle) {
        this.battle = battle;
    }
}
