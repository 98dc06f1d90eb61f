/*
 * Collects render messages and errors in copy-on-write lists, along with the axes involved in a
 * pass. release marks each registered axis as invalidated with a redraw requested, joins the
 * collected lines, and writes the errors to the Android log only when the joined text is not
 * blank. One StringBuilder is reused for every join.
 */
package chart.listeners;

import android.util.Log;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import app.disposal.CloseableBase;
import chart.view.AxisConfig;
import chart.view.ChartElement;
import chart.view.ChartSurface;
import app.query.ConfigReader;
import events.LogLevel;
import state.RenderState;

public final class RenderErrorLog extends CloseableBase
{
    public final StringBuilder buffer;
    public final CopyOnWriteArrayList messages;
    public final CopyOnWriteArrayList errors;
    /**
     * A set, so registering the same axis twice keeps one entry; registerAxis skips null.
     */
    public final CopyOnWriteArraySet axes;
    public LogLevel logLevel;

    public final boolean debugEnabled;

    public RenderErrorLog( final boolean debugEnabled )
    {
        super();

        this.buffer = new StringBuilder();
        this.messages = new CopyOnWriteArrayList();
        this.errors = new CopyOnWriteArrayList();
        this.axes = new CopyOnWriteArraySet();
        this.logLevel = LogLevel.DEFAULT;
        this.debugEnabled = debugEnabled;
    }

    public final void registerAxis( final ChartSurface axis )
    {
        if( axis != null )
        {
            this.axes.add( axis );
        }
    }

    @Override
    public final void release()
    {
        final Iterator axisIter = this.axes.iterator();

        while( axisIter.hasNext() )
        {
            final ChartElement axis = (ChartElement)axisIter.next();
            RenderState needsUpdate = ((AxisConfig)axis).renderState;

            needsUpdate.invalidated = true;
            needsUpdate.redrawRequested = true;
        }

        joinLines( this.messages );
        String errorMessage = joinLines( this.errors );
        // isBlank treats an empty error list, or lines holding only whitespace, as nothing to log.
        if( !kotlin.text.StringsKt.isBlank( errorMessage ) )
        {
            Log.e( "SciChart Rendering Errors",  errorMessage );
        }

    }

    public final String joinLines( final CopyOnWriteArrayList logLines )
    {
        StringBuilder buffer = this.buffer;
        // Reset so text from a previous call does not carry over. Each line gets a trailing
        // newline, so the lines a and b join to a, newline, b, newline.
        buffer.setLength( 0 );

        for( int i = 0, sz = logLines.size(); i < sz; ++i )
        {
            buffer.append( (String)logLines.get( i ) );
            buffer.append( "\n" );
        }

        return buffer.toString();
    }

    public final void addError( final String message )
    {
        this.errors.add( message );
    }

    public final void addMessage( final String message )
    {
        this.messages.add( message );
    }
}
