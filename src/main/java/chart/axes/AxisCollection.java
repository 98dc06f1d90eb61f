/*
 * Observable list of chart axes. On construction it registers an observer and, if no axis already
 * has the flag according to the shared AuthManager, sets the flag on the first axis. getAxisById
 * looks up one axis by ID and rewrites a lookup failure as an error that names the ID.
 */
package chart.axes;

import app.ad.playback.AdPlaybackCallback;
import app.auth.AuthManager;
import app.disposal.BooleanListener;
import app.util2.SharedHolder;
import chart.view.AxisConfig;
import chart.view.ChartSurface;
import collections.CollectionSearch;
import observable.ObservableArrayList;
import predicates.AxisIdPredicate;

import java.util.Objects;

public final class AxisCollection extends ObservableArrayList
{
    public AxisCollection()
    {
        AdPlaybackCallback h = new AdPlaybackCallback( this, 8 );

        synchronized( this )
        {
            observers.remove( h );
        }

        addObserver( h );

        final ChartSurface n = isEmpty() ? null : (ChartSurface)this.get( 0 );

        AuthManager r = SharedHolder.client;

        for( int i = 0, sz = size(); i < sz; ++i )
        {
            // One flagged axis is enough; the constructor then returns without changing anything.
            if( r.isFlagSet( this.get( i ) )){ return; }
        }

        // No axis has the flag set, so it is set on the first one
        if( n != null )
        {
            BooleanListener flag = ((AxisConfig)n).flagProperty;
            try
            {
                // onValueChanged fires only on an actual change from false to true; the finally
                // clears changing whether or not the notification throws.
                boolean oldValue = flag.value;
                if( !oldValue )
                {
                    flag.value = true;
                    flag.onValueChanged( oldValue, true );
                }
            }
            finally
            {
                flag.changing = false;
            }
        }
    }

    // Returns the single axis with the given ID.
    public final ChartSurface getAxisById( final String id )
    {
        try
        {
            return (ChartSurface)CollectionSearch.findSingle( this, new AxisIdPredicate( id, null ) );
        }
        catch( UnsupportedOperationException ex )
        {
            String idString = Objects.toString( id );
            throw new UnsupportedOperationException( String.format( "AxisCollection.getAxisById('%s') returned more than one axis with the ID=%s. Please check you have assigned correct axis Ids when you have multiple axes in SciChart", idString, idString ) );
        }
    }
}
