/*
 * Holds pooled text layouts in pendingItems, along with int and float buffers, and draws them as
 * one texture covering the whole render context. draw does nothing while indexValues is empty.
 * Otherwise it reuses or creates the texture under cacheKey and binds it with renderCallback.
 * release returns every pending layout to the shared pool and disposes both buffers.
 */
package chart.view;

import android.graphics.Paint;
import android.text.TextPaint;

import com.scichart.core.model.FloatValues;
import com.scichart.core.model.IntegerValues;

import graphics.RenderContext;
import graphics.RenderSurface;
import graphics.RenderTexture;
import graphics.RenderCache;
import app.disposal.Releasable;
import app.disposal.CloseableBase;
import app.sharing.platform.ShareUtils;
import deals.DealTypeParser;
import chart.axes.ActionDispatcher;

import java.util.ArrayList;

// Base for renderers that draw pooled text layouts into a cached texture the size of the context.
public abstract class TextBuffer extends RenderItem {

    public final DealTypeParser cacheKey;
    /**
     * Every entry must be a PooledTextLayout, since release hands this list to recycleAll, which
     * casts each one.
     */
    public final ArrayList pendingItems;

    public final TextPaint textPaint;
    public final Paint.FontMetricsInt fontMetrics;

    public final IntegerValues indexValues;
    public final FloatValues floatValues;

    public final ActionDispatcher renderCallback;

    public TextBuffer() {

        textPaint = new TextPaint();
        fontMetrics = new Paint.FontMetricsInt();

        cacheKey = new DealTypeParser(24);
        pendingItems = new ArrayList();

        indexValues = new IntegerValues();
        floatValues = new FloatValues();

        renderCallback = new ActionDispatcher(this, 0x3);
    }

    @Override
    public final void draw(RenderContext context, RenderSurface surface) {

        IntegerValues vector = indexValues;
        if (vector.size() > 0) {

            int contextWidth = context.getWidth();
            int contextHeight = context.getHeight();

            DealTypeParser key = cacheKey;
            RenderTexture frameBuffer = (RenderTexture) ShareUtils.getCachedView(
                surface,
                key,
                contextWidth,
                contextHeight,
                RenderTexture.class);
            // A missing texture is created at the context size and stored under the key, and any
            // texture it replaces is closed.
            if (frameBuffer == null) {

                RenderTexture candidate = surface.createTexture(contextWidth, contextHeight);
                CloseableBase.close((Releasable) ((RenderCache) surface).textures.put(key, candidate));
                frameBuffer = candidate;
            }
            context.bindTexture(frameBuffer, renderCallback);
            // The texture is drawn from 0,0 to the context width and height, so it spans the full
            // target.
            context.drawTexture(frameBuffer, 0, 0, contextWidth, contextHeight);
        }
    }

    @Override
    public final void release() {

        PooledTextLayout.recycleAll(pendingItems);
        indexValues.disposeItems();
        floatValues.disposeItems();
    }
}
