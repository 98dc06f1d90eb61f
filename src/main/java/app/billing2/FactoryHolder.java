package app.billing2;

import mn.p0_2;
import retry2.ApiStub;

public final class FactoryHolder {

    public final int kind;

    public final ApiStub service;

    /**
     * Both branches store the same service, and only kind decides what create returns.
     */
    public FactoryHolder(ApiStub apiStub, int i) {
        this.kind = i;
        if (i != 1) {
            this.service = apiStub;
            return;
        }
        this.service = apiStub;
    }

    /**
     * Kind 0 yields the chart state, and every other kind wraps tradeMemorySource.flow.
     */
    public final Object create() {
        int i = this.kind;
        ApiStub apiStub = this.service;
        switch (i) {
            case 0:
                return apiStub.getChartState();
            default:
                return new p0_2(apiStub.tradeMemorySource.flow);
        }
    }
}
