/*
 * Both constructors end by passing 0 to BaseConfig, whatever their arguments.
 */
package app.sharing.platform;

import config.BaseConfig;

public final class PlatformDefaults extends BaseConfig {

    public PlatformDefaults(int index1, int index2) {
        this(index1 == 1 ? 1 : 0);
    }

    public PlatformDefaults(int index) {
        super(0);
    }
}
