/*
 * Releasable marker type; LineSeries looks up its drawing manager under it.
 */
package chart.series;

import app.disposal.Releasable;

public interface DrawingHost extends Releasable {
}
