/*
 * Base for chart series that owns opacity, two flags, the entries it draws from, and a service
 * container in which it registers itself as RenderableSeriesHost. Membership in entry groups
 * follows registeredFlag through syncGroupMembership. Update suspension is counted in a shared
 * atomic counter that each UpdateSuspender is given.
 */
package chart.series;

import app.callback.ResultWrapper;
import app.disposal.BooleanListener;
import app.disposal.FloatHolder;
import app.disposal.UpdateSuspender;
import app.handlers.ActionHandler;
import app.services.FallbackServiceContainer;
import app.services.ServiceLocator;

import chart.model.SeriesEntry;
import chart.model.SeriesGroup;

import dorvaren.ui.MultiRoleHandler;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseRenderableSeries implements RenderableSeriesHost {
    public final ResultWrapper changeListener = new ResultWrapper(this, 8);
    public final FloatHolder opacity;
    public final BooleanListener enabledFlag;
    public final BooleanListener registeredFlag;
    public final ArrayList entryList;
    public final ArrayList attachedEntries;
    public final FallbackServiceContainer services;
    public final AtomicInteger updateSuspenderCount;

    public BaseRenderableSeries() {
        this.opacity = new FloatHolder(this.changeListener, 1.0F);
        this.enabledFlag = new BooleanListener(0, new ActionHandler(this, 13), true);
        this.registeredFlag = new BooleanListener(1, new MultiRoleHandler(this, 16), false);
        this.entryList = new ArrayList();
        this.attachedEntries = new ArrayList();
        this.services = new FallbackServiceContainer();
        this.updateSuspenderCount = new AtomicInteger();
        // Registering itself lets components that resolve RenderableSeriesHost from these
        // services, such as ServiceBinding.attach, reach this series.
        this.services.registerService(this, RenderableSeriesHost.class);
    }

    // Adds this series to, or removes it from, the group of every entry, following registeredFlag.
    public static void syncGroupMembership(BaseRenderableSeries renderableSeries, ArrayList seriesContainer) {
        // Locks the series, the same monitor that the synchronized removeEntry uses, so group
        // syncing and entry removal do not interleave. An empty container does nothing.
        synchronized (renderableSeries) {
            int size = seriesContainer.size();
            for (int i = 0; i < size; i++) {
                SeriesEntry series = (SeriesEntry) seriesContainer.get(i);
                boolean registered = renderableSeries.registeredFlag.value;
                SeriesGroup group = series.group;
                if (registered) {
                    group.members.add(renderableSeries);
                } else {
                    group.members.removeItem(renderableSeries);
                }
            }
        }
    }

    @Override
    public final boolean isAttached() {
        // Attachment is reported from whether the service container has services, not from a
        // separate flag.
        return this.services.hasServices;
    }

    /**
     * Ignores which suspender ended and always invalidates. The cast requires the concrete series
     * to be a SeriesRendererBase.
     */
    @Override
    public final void resumeUpdates(UpdateSuspender updateSuspender) {
        ((SeriesRendererBase) this).invalidate();
    }

    public final synchronized void removeEntry(SeriesEntry series) {
        this.attachedEntries.remove(series);
    }

    @Override
    public final ServiceLocator getServices() {
        return this.services;
    }

    @Override
    public final AtomicInteger getUpdateSuspenderCount() {
        return this.updateSuspenderCount;
    }

    @Override
    public final UpdateSuspender suspendUpdates() {
        return new UpdateSuspender(this);
    }
}
