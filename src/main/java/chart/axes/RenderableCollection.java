/*
 * Observable list of chart behaviors that owns two event dispatchers: mode 0 redraws every
 * behavior on a PaintContext message, and mode 1 passes wrapped messages together with this list
 * to EventDispatch. It starts detached. attach in the base class subscribes the dispatchers;
 * detach unsubscribes them, leaves the registry, detaches all children and clears the stored
 * services. dispatchPhase and dispatchEvent fan a numeric code out to every item, calling theme or
 * configuration methods for codes 1 and 2 and only walking the items for the others.
 */
package chart.axes;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.ad.playback.AdPlaybackCallback;
import app.chart.render.EventAggregator;
import app.chart.render.EventBus;
import app.chart.render.SubscriptionToken;
import chart.gesture.ChartBehavior;
import chart.surface.Lifecycle;
import chart.surface.Themed;
import observable.CollectionChangedEventArgs;
import registry.ServiceRegistry;

public final class RenderableCollection extends ChildCollectionBase
{
    /**
     * Tokens returned by the event bus subscriptions in attach; detach hands them back to
     * unsubscribe.
     */
    public SubscriptionToken axisBinding;
    public SubscriptionToken seriesBinding;

    public final ActionDispatcher axisHandler;
    public final ActionDispatcher seriesHandler;

    public RenderableCollection()
    {
        // Starts from an empty list; items arrive later through the observable list.
        super( (List)Collections.emptyList() );

        attached = false;
        ready = false;

        this.addObserver( new AdPlaybackCallback( this, 9 ) );
        this.axisHandler = new ActionDispatcher( this );
        this.seriesHandler = new ActionDispatcher( this, 1 );
    }

    @Override
    public final void detach()
    {
        // The bus subscriptions exist only once attach has set ready, so they are removed only in
        // that case.
        if( ready )
        {
            EventAggregator aggr = (EventAggregator)services.getService( EventAggregator.class );
            SubscriptionToken token = this.axisBinding;
            EventBus bus = (EventBus)aggr;
            bus.unsubscribe( token );
            bus.unsubscribe( this.seriesBinding );
        }

        ServiceRegistry registry = this.registry;
        // The registry's monitor is held while this collection is removed from its registered set.
        synchronized( registry )
        {
            registry.registered.remove( this );
        }
        this.registry = null;
        // detachAll still reads services and host for gesture removal, so those are cleared only
        // after it.
        detachAll( this );
        host = null;
        services = null;

        // Both flags are reset so a later attach starts fresh and ready no longer gates gesture
        // calls.
        attached = false;
        ready = false;
    }

    @Override
    public final void dispatchPhase( final int phase )
    {
        // Codes outside 0 to 3 do nothing; codes 1 and 2 need every item to be Themed, and the
        // other codes only walk the items.
        switch( phase )
        {
            case 0: {
                for( int i = 0, sz = size(); i < sz; ++i )
                {
                    ((Lifecycle)this.get( i )).getClass(); // null check
                }

                break;
            }
            case 1: {
                for( int i = 0, sz = size(); i < sz; ++i )
                {
                    ((Themed)this.get( i )).applyTheme();
                }

                break; }
            case 2: {
                for( int d = 0, sz = size(); d < sz; ++d )
                {
                    ((Themed)this.get( d )).configure();
                }

                break;
            }
            case 3: {
                Iterator it = this.iterator();

                while( it.hasNext() )
                {
                    ((ChartBehavior)it.next()).getClass(); // null check
                }

                break;
            }
        }
    }

    @Override
    public final void dispatchEvent( final int eventId, final CollectionChangedEventArgs args )
    {
        // Same pattern for collection-change events: 1 invalidates each item's theme, 2 its
        // configuration, 0, 3 and 4 only walk the items, and any other code is ignored.
        switch( eventId )
        {
            case 0: {
                final int v3 = this.size();
                for( int i = 0; i < v3; ++i )
                {
                    ((Lifecycle)this.get( i )).getClass(); // null check
                }

                break;
            }
            case 1: {
                final int v3 = this.size();
                for( int i = 0; i < v3; ++i )
                {
                    final Themed element = (Themed)this.get( i );

                    element.invalidateTheme();
                }

                break;
            }
            case 2: {
                final int v2 = this.size();
                for( int i = 0; i < v2; ++i )
                {
                    final Themed element = (Themed)this.get( i );

                    element.invalidateConfiguration();
                }

                break;
            }
            case 3: {
                Iterator it = this.iterator();

                while( it.hasNext() )
                {
                    ((ChartBehavior)it.next()).getClass(); // null check
                }

                break;
            }
            case 4: {
                final int v5 = this.size();
                for( int i = 0; i < v5; ++i )
                {
                    ((Lifecycle)this.get( i )).getClass(); // null check
                }

                break;
            }
        }
    }
}
