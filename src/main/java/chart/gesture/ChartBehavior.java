/*
 * Adds a scroll hook to the behavior contract, plus lifecycle, theme and surface-attach roles.
 */
package chart.gesture;

import surface.Lifecycle;
import surface.SurfaceAttachable;
import surface.Themed;

public interface ChartBehavior extends ChartBehaviorContract, Lifecycle, Themed, SurfaceAttachable {
    void computeScroll();
}
