/*
 * Marker contract that adds nothing to the chart axis view interface.
 */
package annotation;

import app.disposal.ChartAxisView;

public interface AnnotationMarker extends ChartAxisView {

}
