package deals;

/**
 * Asks the screen to open the TP/SL dialog prefilled from item.
 */
public final class OpenTpslEvent extends DealEvent {
    public final TradeDealModel item;

    public OpenTpslEvent(TradeDealModel tradeDealModel) {
        super();
        wo.e_2.k(tradeDealModel, "item");
        this.item = tradeDealModel;
    }
}
