/*
 * Joins component lifecycle, rendering, view and context access, paint, change, update and refresh
 * callbacks into one chart surface type.
 */
package chart.view;

import chart.listeners.PaintListener;
import app.disposal.ViewProvider;
import chart.listeners.ChangeObserver;
import chart.listeners.RefreshListener;
import graphics.Renderable;
import app.disposal.ContextProvider;
import updates.Updatable;

public interface ChartSurface extends ChartComponent, Renderable, ViewProvider, PaintListener, ChangeObserver, Updatable, RefreshListener, ContextProvider {
}
