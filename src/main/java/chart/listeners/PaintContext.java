/*
 * Message carrying a render target; RenderableCollection's mode 0 dispatcher subscribes to this
 * type.
 */
package chart.listeners;

import app.chart.render.Message;

public final class PaintContext extends Message
{
    public PaintContext( Object renderTarget )
    {
        super( renderTarget );
    }
}
