/*
 * Exposes one shared ComponentFactory, built once with the argument 14, as an interface constant.
 */
package app.loader;

import app.navigation.ComponentFactory;

public interface Defaults {
    ComponentFactory SHARED_CONFIG = new ComponentFactory(14);
}
