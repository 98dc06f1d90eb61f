/*
 * Reuses label layout holders through one static pool shared by all callers. obtain takes a holder
 * from the queue, or makes one through RenderBufferFactory, and fills it with a StaticLayout for
 * the given text. recycleAll clears holders and queues them again. Only queue access is locked;
 * building the layout happens outside the lock.
 */
package chart.view;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.disposal.Clearable;
import factory.Factory;
import pool.ObjectPool;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

// Text layout taken from a shared pool and returned to it once drawn.
public final class PooledTextLayout implements Clearable {

    public static final ObjectPool pool;

    public TextLayoutKey style;
    public StaticLayout layout;

    static {
        RenderBufferFactory factory = new RenderBufferFactory();
        ObjectPool objectPool = new ObjectPool();
        objectPool.lock = new Object();
        objectPool.factory = factory;
        objectPool.queue = new LinkedList<>();
        pool = objectPool;
    }

    public static PooledTextLayout obtain(CharSequence text, TextPaint paint, TextLayoutKey style) {

        int textWidth;

        ObjectPool objectPool = pool;
        Factory factory = (Factory) objectPool.factory;
        Clearable pooled;
        synchronized (objectPool.lock) {
            if (((Queue) objectPool.queue).size() > 0) {
                pooled = (Clearable) ((Queue) objectPool.queue).remove();
            } else {
                // created counts the holders made by the factory, so it grows only when the queue
                // is empty.
                objectPool.created++;
                pooled = (Clearable) factory.create();
            }
        }
        PooledTextLayout buffer = (PooledTextLayout) pooled;
        textWidth = (int) Math.ceil(Layout.getDesiredWidth(text, paint));

        // The layout width is the text's desired width rounded up; only the alignment comes from
        // style.
        StaticLayout newLayout = new StaticLayout(
            text,
            paint,
            textWidth,
            style.alignment,
            1,
            0,
            false);
        buffer.layout = newLayout;
        buffer.style = style;
        return buffer;
    }

    public static void recycleAll(ArrayList buffers) {

        int totalItems = buffers.size();
        int itemIndex;
        PooledTextLayout buffer;
        for (itemIndex = 0; itemIndex < totalItems; itemIndex++) {

            buffer = (PooledTextLayout) buffers.get(itemIndex);
            ObjectPool objectPool = pool;
            // Each holder drops its layout and style before it goes back, so pooled holders keep
            // no text alive. The list itself is emptied afterward.
            buffer.clear();
            synchronized (objectPool.lock) {
                ((Queue) objectPool.queue).add(buffer);
            }
        }
        buffers.clear();
    }

    @Override
    public final void clear() {

        layout = null;
        style = null;
    }
}
