/*
 * Base for chart gesture behaviors: each instance owns a fallback service container and registers
 * itself there under both behavior interfaces at construction. Attachment is read from the
 * container's hasServices flag, which also gates getContext. Subclasses set the host field while
 * binding services, and that must happen before getContext is called while attached. Most
 * lifecycle and theme callbacks are empty, and isHandled always returns false.
 */
package chart.gesture;

import android.content.Context;

import app.gesture.BaseTouchTarget;
import app.services.FallbackServiceContainer;
import app.services.ServiceLocator;

import surface.ChartSurfaceHost;

import theme.ThemeSource;

public abstract class BaseChartBehavior extends BaseTouchTarget implements ChartBehavior, ChartBehaviorContract {
    /**
     * Final and always true, so isEnabled never reports the behavior as disabled.
     */
    public final boolean enabled = true;
    public ChartSurfaceHost host;
    public final FallbackServiceContainer services;

    public BaseChartBehavior() {
        FallbackServiceContainer fallbackServiceContainer = new FallbackServiceContainer();
        this.services = fallbackServiceContainer;
        fallbackServiceContainer.register(this, ChartBehaviorContract.class);
        fallbackServiceContainer.register(this, ChartBehavior.class);
    }

    @Override
    public final ServiceLocator getServices() {
        return this.services;
    }

    @Override
    public final void onAttached() {
    }

    @Override
    public void computeScroll() {
    }

    @Override
    public final boolean isAttached() {
        return this.services.hasServices;
    }

    @Override
    public final void onResumed() {
    }

    @Override
    public final boolean isHandled() {
        return false;
    }

    @Override
    public final void onBeginUpdate() {
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, so callers that run before binding must cope with a null
        // context.
        return this.services.hasServices ? this.host.getContext() : (Context) null;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void onEndUpdate() {
    }

    @Override
    public final void onTouchCancelled() {
    }

    @Override
    public final void onSuspended() {
    }

    @Override
    public final void onThemeChanged(ThemeSource themeSource) {
    }
}
