package chart.listeners;

import app.chart.render.Message2;

/**
 * Paint message; ChildCollectionBase subscribes its axis handler to this type.
 */
public final class PaintContext extends Message2
{
    public PaintContext( Object renderTarget )
    {
        super( renderTarget );
    }
}
