/*
 * Label layer contract: renderable, attachable, refresh-notified and releasable, with no added
 * members.
 */
package chart.view;

import app.disposal.Attachable;
import app.disposal.Releasable;
import chart.listeners.RefreshListener;
import graphics.Renderable;

public interface ChartLabelLayer extends Renderable, Attachable, RefreshListener, Releasable {
}
