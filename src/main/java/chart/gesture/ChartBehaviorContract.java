/*
 * Gathers the service, touch, theme, attachment, context and lifecycle roles that a chart behavior
 * must provide.
 */
package chart.gesture;

import app.disposal.Attachable;
import app.disposal.ContextProvider;
import app.gesture.TouchTarget;
import app.services.ServicesProvider;

import surface.Lifecycle;

import theme.ThemeListener;

public interface ChartBehaviorContract extends ServicesProvider, TouchTarget, ThemeListener, Attachable, ContextProvider, Lifecycle {
}
