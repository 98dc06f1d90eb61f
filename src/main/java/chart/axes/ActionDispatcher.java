/*
 * Routes one incoming event object to a handler chosen by the integer mode set at construction.
 * Mode 0 asks each behavior in a RenderableCollection to draw. Mode 1 passes a wrapped message and
 * the target list to EventDispatch. Mode 3, and any mode with no case of its own, draws onto a
 * Canvas. Each mode casts target to a different type, so the mode and target given together must
 * match. Drawing in mode 3 places each visible text layout inside its stored rectangle according
 * to its gravity and padding, while the other draw modes replay a TextBuffer.
 */
package chart.axes;

import android.graphics.Canvas;
import android.graphics.PorterDuff;

import chart.listeners.PaintContext;
import com.scichart.core.model.IntegerValues;

import java.util.Iterator;
import java.util.List;

import app.util2.ObjectWrapper;
import chart.gesture.ChartBehavior;
import chart.view.LayoutRenderer;
import chart.view.PooledTextLayout;
import chart.view.TextBuffer;
import dispatch.EventDispatch;
import events.EventAction;
import support.TypeGuards;

public final class ActionDispatcher implements EventAction
{
    /**
     * The object each mode works on; its required type depends on mode, as the casts in accept and
     * draw show.
     */
    public final Object target;
    public int mode;

    public ActionDispatcher( Object t, int arg2 )
    {
        super();

        this.mode = arg2;
        this.target = t;
    }

    /**
     * Mode 0, used by RenderableCollection for PaintContext events.
     */
    public ActionDispatcher( RenderableCollection t )
    {
        this( ((Object)t), 0);
    }

    @Override
    public final void accept( Object p1 )
    {
        // The cast in each case throws ClassCastException if the event's type does not match the
        // mode.
        switch( this.mode )
        {
            case 0: {
                accept2( (PaintContext)p1 ); return;  } case 1: {
                accept2( (ObjectWrapper)p1 ); return;  }
            case 2: {
                TypeGuards.reject( p1 );
                throw null;
            }
            case 3: {
                draw( (Canvas)p1 );  return;
            }


            default: {
                 draw( (Canvas) p1 ); return;
            }
        }
    }

    public final void draw( Canvas frame )
    {
        switch( this.mode )
        {
            case 3: {
                // Clears the whole canvas to transparent first, so nothing from the previous frame
                // stays visible.
                frame.drawColor( 0, PorterDuff.Mode.CLEAR );
                LayoutRenderer renderer = (LayoutRenderer)target;
                // Only layouts listed in visibleIndices are drawn; bounds and layouts are read at
                // the item's own index, not at its position in this list.
                IntegerValues indices = renderer.visibleIndices;
                int count = indices.size();
                int[] indexArray = indices.getItemsArray();
                float[] bounds = renderer.bounds.getItemsArray();

                for( int i = 0; i < count; ++i )
                {
                    int index = indexArray[ i ];
                    PooledTextLayout layout = (PooledTextLayout)renderer.layouts.get( index );

                    // four values per item: left, top, right, bottom
                    int offset = index * 4;
                    float left = bounds[ offset ];
                    float top = bounds[ offset + 1 ];
                    float right = bounds[ offset + 2 ];
                    float bottom = bounds[ offset + 3 ];

                    int gravity = layout.style.gravity;
                    float width = layout.layout.getWidth();

                    // vertical and horizontal gravity masks; 3 = left, 5 = right, 48 = top, 80 = bottom
                    int verticalGravity = gravity & 0x70;
                    int horizontalGravity = gravity & 7;

                    // Left gravity insets from left by paddingLeft, right gravity insets from
                    // right by paddingRight, and anything else centres: left 10, right 110, width
                    // 40 gives x = (10 + 110 - 40) / 2 = 40. Vertical placement follows the same
                    // rule with top, bottom and height.
                    float x = horizontalGravity != 3
                            ? horizontalGravity != 5 ? (left + right - width) / 2.0F : right - width - layout.style.paddingRight
                            : left + layout.style.paddingLeft;
                    float y = verticalGravity != 48
                            ? verticalGravity != 80 ? (top + bottom - layout.layout.getHeight()) / 2.0F : bottom - layout.layout.getHeight() - layout.style.paddingBottom
                            : top + layout.style.paddingTop;

                    // save and restore in finally keep the translation from leaking into the next
                    // item or the caller, even if a layout's draw throws.
                    frame.save();
                    try
                    {
                        frame.translate( x, y );
                        layout.layout.draw( frame );
                    }
                    finally
                    {
                        frame.restore();
                    }
                }
                return;
            }
            default: {
                // Any other mode expects target to be a TextBuffer and replays all its content
                // onto the cleared canvas.
                frame.drawColor( 0, PorterDuff.Mode.CLEAR );
                ((TextBuffer)target).applyAll( frame );
                return;
            }
        }
    }

    /**
     * Calls onDraw on every behavior in the collection, in iteration order; the PaintContext
     * itself is not read.
     */
    private void accept2( PaintContext e )
    {
        Iterator rc = ((RenderableCollection)target).iterator();

        while( rc.hasNext() )
        {
            ((ChartBehavior)rc.next()).onDraw();
        }
    }

    private void accept2( ObjectWrapper message )
    {
        EventDispatch.dispatch( (List)target, message );
    }
}
