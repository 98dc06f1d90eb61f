/*
 * Groups handlers into four fixed layers keyed 0 to 3 and dispatches each frame through them in
 * ascending key order, so all layer 0 handlers run before any in layer 1, and so on. release
 * empties every layer.
 */
package chart.listeners;

import android.util.SparseArray;

import app.disposal.CloseableBase;
import graphics.PaintDispatcher;
import graphics.RenderFrame;
import graphics.RenderTarget;

public final class PaintLayers extends CloseableBase implements PaintDispatcher
{
    public final SparseArray layers;

    public PaintLayers()
    {
        this.layers = new SparseArray();
        // All four keys must be present, because dispatch reads keys 0 to 3 and casts the result
        // without checking for null.
        this.layers.put( 0, new HandlerList() );
        this.layers.put( 1, new HandlerList() );
        this.layers.put( 2, new HandlerList() );
        this.layers.put( 3, new HandlerList() );
    }

    @Override
    public final void release(){
        SparseArray layers = this.layers;

        for( int i = 0, sz = layers.size(); i < sz; ++i )
        {
            ((HandlerList)layers.valueAt( i )).release();
        }
    }


    @Override
    public final void dispatch( final RenderTarget context, final RenderFrame frame)
    {
        final SparseArray layers = this.layers;

        ((HandlerList)layers.get( 0 )).dispatch( context, frame );
        ((HandlerList)layers.get( 1 )).dispatch( context, frame );
        ((HandlerList)layers.get( 2 )).dispatch( context, frame );
        ((HandlerList)layers.get( 3 )).dispatch( context, frame );
    }
}
