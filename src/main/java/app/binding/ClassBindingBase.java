/*
 * Runs the same attach check and keeps the same flag as ClassBinding, but implements Attachable
 * rather than Binding, so instances cannot go into a CompositeBinding's list. Attach requires the
 * SeriesSource target to be an instance of the bound type before it sets attached.
 */
package app.binding;

import app.disposal.Attachable;
import app.services.ServiceLocator;
import chart.series.SeriesSource;
import chart.services.ServiceC;
import common.TypeChecks;

public abstract class ClassBindingBase implements Attachable {
    public boolean attached;
    public final Class<?> type;

    public ClassBindingBase(Class<?> cls) {
        this.type = cls;
    }

    @Override
    public final boolean isAttached() {
        return this.attached;
    }

    @Override
    public final void detach() {
        this.attached = false;
    }

    @Override
    public final void attach(ServiceLocator serviceLocator) {
        // Fails unless the source's target is an instance of the bound type
        ServiceC component = (ServiceC) TypeChecks.requireInstance(((SeriesSource) serviceLocator.getService(SeriesSource.class)).target, this.type, "Expected instance of %s");
        // Reached only after the check passes; on failure attached keeps its prior value.
        this.attached = true;
    }
}
