package chart.view;

import app.disposal.Attachable;
import app.services.ServiceLocator;

// Holds the chart surface resolved from the service locator while attached.
public final class ChartTarget implements Attachable {

    public ChartSurface target;

    @Override
    public final boolean isAttached() {
        return target != null;
    }

    @Override
    public final void detach() {
        target = null;
    }

    @Override
    public final void attach(ServiceLocator locator) {
        // Attached only when the locator returns a surface; a null result leaves this detached.
        target = (ChartSurface) locator.getService(ChartSurface.class);
    }
}
