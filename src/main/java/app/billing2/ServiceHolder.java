/*
 * Holds one TradingRepository; both kind branches store it the same way.
 */
package app.billing2;

import retry2.TradingRepository;

public final class ServiceHolder {

    public final TradingRepository api;

    public ServiceHolder(TradingRepository apiStub, int kind) {
        if (kind != 1) {
            this.api = apiStub;
            return;
        }
        this.api = apiStub;
    }
}
