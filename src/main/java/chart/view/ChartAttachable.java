/*
 * Marker type for attachable chart parts, adding nothing to Attachable.
 */
package chart.view;

import app.disposal.Attachable;

public interface ChartAttachable extends Attachable {
}
