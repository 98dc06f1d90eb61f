/*
 * Base stroke shader that copies scale, repeat and stops from a StrokeStyle. With at least two
 * stops it builds a 256 by 1 ramp bitmap of alternating white and transparent bands, each band's
 * width set by its stop weight. Equality and hash cover scale, repeat and stops only.
 */
package app.graphics;

import android.graphics.Bitmap;
import app.disposal.CloseableBase;
import graphics.StrokeShader;
import graphics.StrokeStyle;
import java.util.Arrays;

public abstract class GradientBrush extends CloseableBase implements StrokeShader {

  public final float scale;
  public final boolean repeat;
  public final float[] stops;
  public final boolean hasStops;
  public final Image ramp;
  public final float totalWeight;

  public GradientBrush(StrokeStyle style) {
    scale = style.scale;
    repeat = style.repeat;
    stops = style.stops;
    // A null stops array, or one with fewer than two entries, gives no ramp and a totalWeight of
    // 0.
    hasStops = this.stops != null && this.stops.length >= 2;
    if (hasStops) {
      float stopsWeight = 0;
      for (float w : stops) {
        stopsWeight += w;
      }
      int[] threshold = new int[stops.length];
      int size = 256;
      totalWeight = stopsWeight;
      float weight = 0;
      for (int i = 0; i < stops.length; i++) {
        weight += stops[i];
        // Each threshold is the running weight scaled to 256 texels. Stops {1,1,2} give a total of
        // 4 and thresholds 64, 128 and 256.
        threshold[i] = (int) (weight / stopsWeight * size);
      }
      int[] colors = new int[size];
      boolean background = true;
      // Walks the texels and flips the colour at each threshold. With thresholds 64, 128 and 256,
      // texels 0 to 63 are white, 64 to 127 transparent and 128 to 255 white. The last threshold,
      // 256, is never reached, so current never runs past the array.
      for (int i = 0, current = 0; i < size; i++) {
        if (i == threshold[current]) {
          background = !background;
          current++;
        }
        if (background) {
          colors[i] = 0xFFFFFFFF;
        } else {
          colors[i] = 0;
        }
      }
      // The 256 colours form one row of ARGB pixels, wrapped as the ramp Image.
      Bitmap rampBitmap = Bitmap.createBitmap(colors, size, 1, Bitmap.Config.ARGB_8888);
      ramp = new Image(rampBitmap);
    } else {
      this.totalWeight = 0;
      ramp = null;
    }
  }

  @Override
  public void release() {
    /* no-op */
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    GradientBrush that = (GradientBrush) o;
    return Float.compare(that.scale, scale) == 0
        && repeat == that.repeat
        && Arrays.equals(stops, that.stops);
  }

  @Override
  public int hashCode() {
    // +0.0 hashes as 0, and any other scale hashes by its bits; this matches equals, which uses
    // Float.compare.
    int result = (scale != +0.0f ? Float.floatToIntBits(scale) : 0);
    result = 31 * result + (repeat ? 1 : 0);
    result = 31 * result + Arrays.hashCode(stops);
    return result;
  }

  @Override
  public final float getScale() {
    return scale;
  }
}
