/*
 * Asks the battle screen to open its pair chooser; the UI collector passes the group, the current
 * pair and the pair list to PairDialogFactory.
 */
package app.battle;

import java.util.List;

import app.model3.CurrencyPair;
import app.model3.NextWeekend;

public final class ChoosePairEvent extends BattleEvent {
    public final CurrencyPair currencyPair;
    public final List currencyPairs;
    public final NextWeekend pairGroup;

    public ChoosePairEvent(NextWeekend pairGroup, CurrencyPair currencyPair, List currencyPairs) {
        this.pairGroup = pairGroup;
        this.currencyPair = currencyPair;
        this.currencyPairs = currencyPairs;
    }
}
