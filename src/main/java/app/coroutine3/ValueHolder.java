package app.coroutine3;

import device.DeviceIdProvider;

public final class ValueHolder {
    public final DeviceIdProvider value;

    /**
     * i only picks a variant; any value, including 1, keeps the provider.
     */
    public ValueHolder(DeviceIdProvider deviceIdProvider, int i) {
        // Both variants store the provider the same way.
        if (i != 1) {
            this.value = deviceIdProvider;
            return;
        }
        this.value = deviceIdProvider;
    }
}
