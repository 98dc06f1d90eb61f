/*
 * Fill shader holding one colour computed from a SolidFill colour and an alpha. Equality and hash
 * use only that colour, so two shaders with the same result are equal.
 */
package app.graphics;

import app.disposal.CloseableBase;
import graphics.FillShader;
import graphics.SolidFill;
import util.SubmitLoginContinuation;

public final class SolidColorShader extends CloseableBase implements FillShader {

  public final int color;

  public SolidColorShader(SolidFill style, float alpha) {
    color = SubmitLoginContinuation.applyAlpha(alpha, style.color);
  }

  @Override
  public final void release() {
    /* no-op */
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || SolidColorShader.class != o.getClass()) return false;
    SolidColorShader that = (SolidColorShader) o;
    return color == that.color;
  }

  @Override
  public final int hashCode() {
    // The colour int serves as its own hash, which matches equals comparing only color.
    return color;
  }

  @Override
  public final int getColor() {
    return color;
  }
}
