/*
 * Holds read locks for the life of a scope and releases them on close. One constructor read-locks
 * every non-null axis in an x and a y axis collection. Another read-locks the update guard of
 * every series in a layer collection that has a data source. close releases each collected lock in
 * acquisition order and clears the list, so a second close releases nothing.
 */
package chart.listeners;

import java.util.ArrayList;

import app.series.AbstractSeries;
import app.series.RangeSource;
import app.util2.ReadWriteLocker;
import chart.axes.AxisCollection;
import chart.axes.LayerCollectionBase;
import chart.view.ChartSurface;
import chart.view.ChartSurfaceBase;
import renderables.SeriesBase;

public final class ScopedRenderers implements AutoCloseable
{
    /**
     * Locks in acquisition order; each is added just before its read lock is taken, and close
     * releases each entry in the list.
     */
    public final ArrayList renderers;
    public int mode;

    public ScopedRenderers( final AxisCollection xAxes, final AxisCollection yAxes, final int variant )
    {
        this( xAxes, yAxes );
        this.mode = 0;
    }

    @Override
    public final void close(){
        final ArrayList renderers = this.renderers;

        switch( this.mode )
        {
            case 0: {
                for( int i = 0, sz = renderers.size(); i < sz; ++i )
                {
                    ((ReadWriteLocker)renderers.get( i )).releaseRead();
                }
                renderers.clear();
                break; }
            default: {
                for( int i = 0, sz = renderers.size(); i < sz; ++i )
                {
                    ((ReadWriteLocker)renderers.get( i )).releaseRead();
                }
                renderers.clear();
                break; }

        }
        return;
    }

    public ScopedRenderers( final LayerCollectionBase series )
    {
        super();
        this.mode = 1;

        final int count = series.size();
        // Capacity is the series count, an upper bound, since null series and series without a
        // source are skipped.
        this.renderers = new ArrayList( count);

        for( int i = 0; i < count; ++i )
        {
            final SeriesBase renderer = (SeriesBase)series.get( i );

                if (renderer != null)
                {
                    final RangeSource source = renderer.source;
                    if (source != null)
                    {
                        final ReadWriteLocker needUpdate = ((AbstractSeries) source).updateGuard;
                        this.renderers.add(needUpdate);
                        needUpdate.acquireRead();
                    }
                }
        }
    }

    public ScopedRenderers( final AxisCollection xAxes, final AxisCollection yAxes )
    {
        super();
        this.mode = 0;
        final int xCount = xAxes.size();
        final int yCount = yAxes.size();
        // Capacity is xCount + yCount; null axes are skipped, so the list can end up shorter. All
        // x axes are locked before any y axis.
        this.renderers = new ArrayList( xCount + yCount);

        for( int i = 0; i < xCount; ++i )
        {
            final ChartSurface e = (ChartSurface) xAxes.get(i);
            if (e != null) {
                final ReadWriteLocker axis = ((ChartSurfaceBase)e).lock;
                this.renderers.add(axis);
                axis.acquireRead();
            }

        }

        for( int i = 0;  i < yCount; ++i )
        {
            final ChartSurface e = (ChartSurface) yAxes.get(i);
            if (e != null) {
                final ReadWriteLocker yAxis = ((ChartSurfaceBase)e).lock;
                this.renderers.add(yAxis);
                yAxis.acquireRead();
            }
        }

    }


}
