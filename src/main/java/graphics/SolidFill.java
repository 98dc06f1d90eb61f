/*
 * A fill style painting one solid ARGB colour. It counts as visible only when the alpha byte is
 * above zero. Applying it sets the paint to fill with that colour and ignores the bounds.
 */
package graphics;

import android.graphics.Paint;

public final class SolidFill extends FillStyle {
    public final int color;

    public SolidFill(int color) {
        this.color = color;
    }

    @Override
    public final boolean isVisible() {
        // Example: 0x80FF0000 has alpha 0x80, so it is visible.
        return ((color >> 24) & 0xFF) > 0;
    }

    @Override
    public final void applyTo(Paint paint, int l, int t, int r, int b) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SolidFill.class != o.getClass()) return false;
        SolidFill that = (SolidFill) o;
        return color == that.color;
    }

    @Override
    public final int hashCode() {
        return color;
    }
}
