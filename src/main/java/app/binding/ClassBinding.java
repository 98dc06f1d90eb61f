/*
 * Binds to one class: attach looks up the SeriesSource service and checks that its target is an
 * instance of the bound type before recording itself as attached. Detach only clears the flag, and
 * subclasses only choose the class.
 */
package app.binding;

import app.services.ServiceLocator;
import chart.series.SeriesSource;
import chart.services.ServiceC;
import common.TypeChecks;

public abstract class ClassBinding implements Binding {
    public boolean attached;
    public final Class<?> type;

    public ClassBinding(Class<?> cls) {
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
        // Reached only if the check returned, so a failed check leaves the flag as it was.
        this.attached = true;
    }
}
