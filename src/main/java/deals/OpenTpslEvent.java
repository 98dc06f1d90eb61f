/*
 * Requests the take-profit/stop-loss dialog for one deal; a null deal is rejected when the event
 * is built.
 */
package deals;

public final class OpenTpslEvent extends DealEvent {
    public final TradeDealModel item;

    public OpenTpslEvent(TradeDealModel tradeDealModel) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tradeDealModel, "item");
        this.item = tradeDealModel;
    }
}
