package app.billing2;

import retry2.ApiStub;

public final class ServiceHolder {

    public final ApiStub api;

    /**
     * Both branches store the same value, and kind is not kept.
     */
    public ServiceHolder(ApiStub apiStub, int kind) {
        if (kind != 1) {
            this.api = apiStub;
            return;
        }
        this.api = apiStub;
    }
}
