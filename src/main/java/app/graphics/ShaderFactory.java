/*
 * Creates the drawing objects for a renderer: image regions cut from a bitmap, offscreen render
 * targets, stroke brushes for StrokeFill, and fill shaders. A solid fill becomes a new
 * SolidColorShader on each call. A pattern fill is rendered once to a bitmap, cached as an Image
 * keyed by the style's hashCode, and wrapped in a new ImageBrush on each call. release frees the
 * base and both caches.
 */
package app.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.SparseArray;

import app.disposal.CloseableBase;
import drawing.AnimationBase;
import graphics.DrawScope;
import graphics.FillShader;
import graphics.FillStyle;
import graphics.ImageSource;
import graphics.PatternFill;
import graphics.RenderTarget;
import graphics.ShaderBase;
import graphics.SolidFill;
import graphics.StrokeFill;
import graphics.StrokeShader;
import graphics.StrokeStyle;

public final class ShaderFactory extends ShaderBase {

  public final SparseArray<Image> regionCache = new SparseArray<>();
  /**
   * Keyed by FillStyle.hashCode, so two styles with the same hash share one cached Image.
   */
  public final SparseArray<Image> brushCache = new SparseArray<>();

  @Override
  public final ImageSource createImage(Bitmap bitmap, RectF area) {
    // area is given in fractions of the bitmap size. An area of 0.5, 0, 1, 0.5 on a 200 by 100
    // bitmap cuts x 100, y 0, width 100, height 50.
    Bitmap region = Bitmap.createBitmap(
        bitmap,
        (int) (bitmap.getWidth() * area.left),
        (int) (bitmap.getHeight() * area.top),
        (int) (bitmap.getWidth() * area.width()),
        (int) (bitmap.getHeight() * area.height())
    );
    return new Image(region);
  }

  @Override
  public final RenderTarget createRenderTarget(int width, int height) {
    return new OffscreenTarget(width, height);
  }

  @Override
  public final void release() {
    super.release();
    CloseableBase.releaseAll(regionCache);
    CloseableBase.releaseAll(brushCache);
  }

  @Override
  public final StrokeShader createStrokeShader(StrokeStyle style, float alpha) {
    if (style instanceof StrokeFill) {
      return new ScaledGradientBrush((StrokeFill) style, alpha);
    }
    // Any other stroke style is rejected.
    throw new IllegalArgumentException("Unsupported brush style");
  }

  @Override
  public final FillShader createFillShader(float alpha, FillStyle style, DrawScope floc) {
    // Solid fills skip the cache and return a new shader.
    if (style instanceof SolidFill)
      return new SolidColorShader((SolidFill) style, alpha);
    int styleId = style.hashCode();
    Image t = brushCache.get(styleId);
    if (t == null) {
      if (style instanceof PatternFill) {
        // render the pattern once into a bitmap and cache it as a texture
        AnimationBase brush = new AnimationBase();
        // The pattern is applied to the paint over the whole brush area, then drawn once onto the
        // brush canvas.
        style.applyTo((Paint) brush.paint, 0, 0, brush.width, brush.height);
        ((Canvas) brush.canvas).drawRect(0, 0, brush.width, brush.height, (Paint) brush.paint);
        Bitmap bitmap = (Bitmap) brush.bitmap;
        t = new Image(bitmap);
        // The bitmap is recycled right after wrapping, so it must not be used again after this
        // line.
        bitmap.recycle();
        brushCache.append(styleId,t);
      } else {
        throw new IllegalArgumentException("Unsupported brush style");
      }
    }
    // Every call returns a new ImageBrush, but they all share the cached Image.
    return new ImageBrush(t, floc, alpha);
  }


}
