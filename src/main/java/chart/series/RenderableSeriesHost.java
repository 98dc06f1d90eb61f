package chart.series;

import app.disposal.Attachable;
import app.disposal.ContextProvider;

import graphics.Renderable;

/**
 * Declares nothing; combines Renderable, Attachable and ContextProvider.
 */
public interface RenderableSeriesHost extends Renderable, Attachable, ContextProvider {
}
