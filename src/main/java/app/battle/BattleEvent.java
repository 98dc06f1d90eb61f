/*
 * Base of the battle events that BattleUiUpdater dispatches by subtype.
 */
package app.battle;

public abstract class BattleEvent {
    public BattleEvent() {
    }
}
