/*
 * Renders one text label in two phases. measure configures a TextPaint from a TextStyle and builds
 * a StaticLayout exactly as wide as the text, setting the inherited width and height. draw blits a
 * cached texture bound with renderCallback. drawLayout paints the current layout onto a canvas,
 * and subclasses override it to rotate. release drops the layout, so drawLayout paints nothing
 * until the next measure.
 */
package chart.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import chart.axes.ActionDispatcher;
import graphics.RenderContext;
import graphics.RenderSurface;
import graphics.RenderTexture;
import graphics.RenderCache;
import graphics.TextStyle;
import app.disposal.Releasable;
import app.disposal.CloseableBase;
import app.sharing.platform.ShareUtils;
import deals.DealTypeParser;

// Measures a text label into a StaticLayout and draws it through a cached texture.
public class LayoutRenderer extends LabelRendererBase {

    public boolean dirty;
    public final TextPaint textPaint;
    public StaticLayout layout;
    public final DealTypeParser cacheKey;
    public final Rect bounds;
    public final ActionDispatcher renderCallback;

    public LayoutRenderer() {

        textPaint = new TextPaint();
        layout = null;
        cacheKey = new DealTypeParser(24);
        bounds = new Rect();
        renderCallback = new ActionDispatcher(this, 0x4);
    }

    @Override
    public final void release() {
        layout = null;
    }

    public void measure(CharSequence text, TextStyle style) {

        int textWidth;
        int textHeight;
        TextPaint paint = textPaint;

        paint.setTypeface(style.typeface);
        paint.setColor(style.color);
        paint.setTextSize(style.textSize);
        paint.setAntiAlias(style.antiAlias);

        // Rounding up keeps the text within the layout width: a desired width of 37.2 gives 38, so
        // the line does not wrap.
        textWidth = (int) Math.ceil(Layout.getDesiredWidth(text, paint));

        // A spacing multiplier of 1, no extra spacing and no font padding keep the height to plain
        // line spacing.
        StaticLayout newLayout = new StaticLayout(
            text,
            paint,
            textWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1,
            0,
            false);
        layout = newLayout;
        textHeight = layout.getHeight();
        width = textWidth;
        height = textHeight;
    }

    public void drawLayout(Canvas canvas) {

        StaticLayout theLayout = layout;
        if (theLayout != null) {
            theLayout.draw(canvas);
        }
    }

    @Override
    public final void draw(RenderContext context, RenderSurface surface) {

        RenderTexture frameBuffer;

        if (!dirty) {
            return;
        }

        int boundsWidth;
        int boundsHeight;
        Rect currentBounds;

        currentBounds = bounds;
        boundsWidth = currentBounds.width();
        boundsHeight = currentBounds.height();
        DealTypeParser key = cacheKey;
        // A cached texture stored under cacheKey and sized to the bounds is reused. When none
        // comes back, a new one is created and stored under the key, and any texture it displaces
        // is closed.
        frameBuffer = (RenderTexture) ShareUtils.getCachedView(
            surface,
            key,
            boundsWidth,
            boundsHeight,
            RenderTexture.class);
        if (frameBuffer == null) {
            RenderTexture createdTex = surface.createTexture(boundsWidth, boundsHeight);
            CloseableBase.close((Releasable) ((RenderCache) surface).textures.put(key, createdTex));
            frameBuffer = createdTex;
        }
        // The texture is bound with renderCallback before it is drawn into the bounds rectangle.
        context.bindTexture(frameBuffer, renderCallback);
        context.drawTexture(
            frameBuffer,
            currentBounds.left,
            currentBounds.top,
            currentBounds.right,
            currentBounds.bottom);
    }
}
