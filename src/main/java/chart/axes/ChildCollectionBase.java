/*
 * Shared base for an observable list of chart behaviors that attaches itself to a service locator
 * and then attaches its children. attach stores the services, looks up the touch host and
 * registry, registers the collection, attaches each child and hooks it into the gesture service,
 * then subscribes two dispatchers to PaintContext and ObjectWrapper messages on the event bus.
 * detachAll undoes the per-child work in the opposite order.
 */
package chart.axes;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.chart.render.EventAggregator;
import app.chart.render.EventBus;
import app.disposal.Attachable;
import app.gesture.GestureRegistry;
import app.gesture.GestureService;
import app.services.ServiceLocator;
import app.services.ServicesProvider;
import app.util2.ObjectWrapper;
import chart.gesture.ChartBehaviorContract;
import chart.listeners.PaintContext;
import chart.surface.TouchSource;
import observable.ObservableArrayList;
import registry.Registrable;
import registry.ServiceRegistry;

public abstract class ChildCollectionBase extends ObservableArrayList implements Registrable, Attachable, ServicesProvider
{
    public static final int DEFAULT_FLAG = 0;
    /**
     * attached and ready are both set by attach; ready decides whether children are also
     * registered with the gesture service.
     */
    public boolean attached;
    public ServiceLocator services;
    public TouchSource host;
    public ServiceRegistry registry;
    public boolean ready;

    public ChildCollectionBase( final List items )
    {
        super( items );
    }

    @Override
    public final boolean isAttached(){ return this.attached;}
    @Override
    public final ServiceLocator getServices(){ return this.services;  }

    @Override
    public final void attach( final ServiceLocator services )
    {
        // attach casts this to RenderableCollection, whose handler and binding fields it fills, so
        // it works only through that subclass.
        final RenderableCollection attached = (RenderableCollection)this;

        attached.services = services;
        attached.attached = true;
        // ready and host must be set before attachAll runs; otherwise children would be attached
        // without gesture registration.
        attached.ready = true;
        attached.host = (TouchSource)services.getService( TouchSource.class );
        attached.attachAll( attached );

        ServiceRegistry registry = (ServiceRegistry)services.getService( ServiceRegistry.class );
        attached.registry = registry;
        registry.register( attached );

        EventBus bus = (EventBus)services.getService( EventAggregator.class );
        // subscribe the handlers to their message types
        attached.axisBinding = bus.subscribe( attached.axisHandler, PaintContext.class );
        attached.seriesBinding = bus.subscribe( attached.seriesHandler, ObjectWrapper.class );
    }

    /**
     * Needs services to be set. Each child is attached first and, if ready, then registered with
     * the gesture service against host.
     */
    public final void attachAll( final Collection children )
    {
        Iterator it = children.iterator();

        while( it.hasNext() )
        {
            ChartBehaviorContract child = (ChartBehaviorContract)it.next();
            child.attach( services );

            if( ready )
            {
                GestureService p2 = (GestureService)services.getService( GestureService.class );
                ((GestureRegistry)p2).attachBehavior( this.host, child );
            }
        }

    }

    /**
     * Gesture registration is removed before the child itself is detached, the opposite order to
     * attachAll.
     */
    public final void detachAll( final Collection children )
    {
        Iterator it = children.iterator();

        while( it.hasNext() )
        {
            ChartBehaviorContract child = (ChartBehaviorContract)it.next();

            if( ready )
            {
                ((GestureRegistry)(GestureService)services.getService( GestureService.class ) ).detachBehavior( child );
            }

            child.detach();
        }

    }
}
