/*
 * Chart layout host type: an AnnotationSurface with no added members.
 */
package chart.view;

import annotation.AnnotationSurface;

public interface LayoutHost extends AnnotationSurface {
}
