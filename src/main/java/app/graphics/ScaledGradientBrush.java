/*
 * Stroke brush for StrokeFill styles. It adds an offset computed from the style colour and an
 * alpha, and includes it in equality and hashing on top of the base fields.
 */
package app.graphics;

import graphics.StrokeFill;
import util.SubmitLoginContinuation;

public final class ScaledGradientBrush extends GradientBrush {

  public final int offset;

  public ScaledGradientBrush(StrokeFill style, float alpha) {
    super(style);
    offset = SubmitLoginContinuation.applyAlpha(alpha, style.color);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // An exact class check, so no other GradientBrush type compares equal to this one.
    if (o == null || ScaledGradientBrush.class != o.getClass()) return false;
    if (!super.equals(o)) return false;
    ScaledGradientBrush that = (ScaledGradientBrush) o;
    return offset == that.offset;
  }

  @Override
  public final int hashCode() {
    return 31 * super.hashCode() + offset;
  }

  @Override
  public final int getOffset() {
    return offset;
  }
}
