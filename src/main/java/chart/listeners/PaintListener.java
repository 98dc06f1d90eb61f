/*
 * Callback that receives a render frame together with the error log in which to record problems.
 */
package chart.listeners;

import graphics.RenderFrame;

public interface PaintListener
{
    void onPaint(RenderFrame frame, RenderErrorLog errorLog);
}
