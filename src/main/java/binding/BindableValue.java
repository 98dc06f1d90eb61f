/*
 * Holds a ChartComponent pulled from a ServiceLocator and checked against the Class given at
 * construction. bound records whether one is held, and onChanged is left to subclasses.
 */
package binding;

import chart.view.ChartComponent;
import app.services.ServiceLocator;
import ads.protocol.AdUtils;

public abstract class BindableValue implements BindableObserver {

    public final Class type;
    public boolean bound;
    public ChartComponent value;

    public BindableValue(Class type) {
        this.type = type;
    }

    @Override
    public final boolean isAttached() {
        return bound;
    }

    @Override
    public final void detach() {
        value = null;
        bound = false;
    }

    @Override
    public final void attach(ServiceLocator locator) {
        ChartComponent chartComponent = (ChartComponent) locator.getService(ChartComponent.class);
        // Receiving the same component again does nothing; a different one must pass castOrThrow
        // against type before it replaces value and sets bound.
        if (value != chartComponent) {
            value = (ChartComponent) AdUtils.castOrThrow(chartComponent, type, "Expected instance of %s");
            bound = true;
        }
    }
}
