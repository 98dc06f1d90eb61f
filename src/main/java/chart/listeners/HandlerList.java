/*
 * Keeps an ordered list of touch event consumers and forwards each dispatch to them in insertion
 * order; release empties the list.
 */
package chart.listeners;

import java.util.ArrayList;

import app.disposal.CloseableBase;
import events.TouchEventConsumer;
import graphics.PaintDispatcher;
import graphics.RenderFrame;
import graphics.RenderTarget;

public final class HandlerList extends CloseableBase implements PaintDispatcher
{
    public final ArrayList listeners;

    public HandlerList()
    {
        this.listeners = new ArrayList();
    }

    @Override
    public final void release() {  this.listeners.clear(); }

    @Override
    public final void dispatch(final RenderTarget context, final RenderFrame args)
    {
        final ArrayList arrayList = this.listeners;
        // Size is read once before the loop, so consumers added during a dispatch are not called
        // in that round; every item must be a TouchEventConsumer or the cast fails.
        for( int i = 0, sz = arrayList.size(); i < sz; ++i )
        {
            ((TouchEventConsumer)arrayList.get( i )).consume( context, args );
        }
    }
}
