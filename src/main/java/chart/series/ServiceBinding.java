/*
 * Binding that attaches to the RenderableSeriesHost found in a ServiceLocator, requires that host
 * to be an instance of expectedType, and drops it on detach.
 */
package chart.series;

import ads.protocol.AdUtils;

import app.disposal.Attachable;
import app.services.ServiceLocator;

public abstract class ServiceBinding implements Attachable {
    public boolean attached;
    public RenderableSeriesHost host;
    public final Class expectedType;

    public ServiceBinding(Class belongingClass) {
        this.expectedType = belongingClass;
    }

    @Override
    public final boolean isAttached() {
        return this.attached;
    }

    @Override
    public final void detach() {
        this.host = null;
        this.attached = false;
    }

    @Override
    public final void attach(ServiceLocator services) {
        RenderableSeriesHost dependency = (RenderableSeriesHost) services.getService(RenderableSeriesHost.class);
        // An unchanged host returns with nothing altered. After detach, a locator without a host
        // gives null == null, so the binding stays detached.
        if (this.host == dependency) {
            return;
        }

        this.host = (RenderableSeriesHost) AdUtils.castOrThrow(dependency, this.expectedType, "Expected instance of %s");
        this.attached = true;
    }
}
