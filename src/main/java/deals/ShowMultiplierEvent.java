/*
 * Requests the multiplier dialog for one deal, together with the list of values to offer. Both
 * arguments are null-checked when the event is built and kept as given.
 */
package deals;

import java.util.List;

public final class ShowMultiplierEvent extends DealEvent {
    public final TradeDealModel item;
    public final List multipliers;

    public ShowMultiplierEvent(TradeDealModel tradeDealModel, List list) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tradeDealModel, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "multipliers");
        this.item = tradeDealModel;
        this.multipliers = list;
    }
}
