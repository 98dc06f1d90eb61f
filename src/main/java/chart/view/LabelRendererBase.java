/*
 * Common base type for single-label renderers, adding nothing to RenderItem.
 */
package chart.view;

public abstract class LabelRendererBase extends RenderItem {
}
