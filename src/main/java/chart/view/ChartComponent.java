/*
 * Groups service access, update suspension, refresh, theme and attach callbacks into one chart
 * component type.
 */
package chart.view;

import app.disposal.Attachable;
import app.disposal.Refreshable;
import app.disposal.UpdateSuspendable;
import app.services.ServicesProvider;
import themes.ThemeListener;

public interface ChartComponent extends ServicesProvider, UpdateSuspendable, Refreshable, ThemeListener, Attachable {
}
