/*
 * Holds a cache object whose content depends on the constructor used. The renderer variant keeps a
 * 64-slot string array that release replaces. The panel variant stores the panel itself under a
 * key from hashKey and does nothing on release.
 */
package chart.listeners;

import android.graphics.drawable.Drawable;

import app.disposal.CloseableBase;
import chart.surface.ChartSurfaceHost;
import parsing.DealTypeParser;

public final class DrawableCache extends CloseableBase
{
    public Object cache;
    public int cacheKey;
    public final int variant;
    public final Object source;

    public DrawableCache( com.scichart.drawing.opengl.e_2 renderer )
    {
        super();

        variant = 1;
        this.source = renderer;
        this.reset();
    }

    public DrawableCache( ChartSurfaceHost panel )
    {
        super();

        variant = 0;
        this.source = new DealTypeParser(24);
        this.cacheKey = hashKey(null, -1, -1);
        this.cache = panel;
    }

    /**
     * Combines a drawable's hash with two ints using multiplier 31, with a null key counting as 0:
     * hashKey(null, -1, -1) = (0 * 31 - 1) * 31 - 1 = -32. Overflow wraps silently.
     */
    public static int hashKey( final Drawable key, final int arg1, final int arg2 )
    {
        int f = key != null ? key.hashCode() : 0;
        f = (f * 31 + arg1) * 31 + arg2;
        return f;
    }

    /**
     * Assigns a new array rather than clearing the old one, so anyone still holding the old array
     * keeps its contents.
     */
    public final void reset()
    {
        cache = new String[ 64 ];
        cacheKey = 0;
    }

    @Override
    public final void release()
    {
        switch( variant )
        {
            case 0: {

                break; }
            default: {
                reset();
                break;
            }
        }

        return;
    }
}
