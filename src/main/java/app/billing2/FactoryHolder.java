package app.billing2;

import kotlinx.coroutines.flow.FlowKt;
import retry2.TradingRepository;

public final class FactoryHolder {

    public final int kind;

    public final TradingRepository service;

    /**
     * Both branches store the same service, and only kind decides what create returns.
     */
    public FactoryHolder(TradingRepository apiStub, int i) {
        this.kind = i;
        if (i != 1) {
            this.service = apiStub;
            return;
        }
        this.service = apiStub;
    }

    /**
     * Kind 0 yields the chart state, and every other kind wraps the trade events (tradeMemorySource's
     * selected: a pair placed from the pair list).
     */
    public final Object create() {
        int i = this.kind;
        TradingRepository apiStub = this.service;
        switch (i) {
            case 0:
                return apiStub.getChartState();
            default:
                return FlowKt.asSharedFlow(apiStub.getTradeMemorySource().selected);
        }
    }
}
