/*
 * A stroke style that adds an ARGB colour to the base's antialiasing flag, width and dash
 * intervals. It is visible only with a positive width and a non-zero alpha, and equality and
 * hashing combine the base's fields with the colour.
 */
package graphics;

public final class StrokeFill extends StrokeStyle {
    /**
     * The default stroke is opaque black, one unit wide, without antialiasing and with no dash
     * intervals.
     */
    public static final StrokeFill DEFAULT = new StrokeFill(0xFF000000, false, 1f, null);
    public final int color;

    public StrokeFill(int color, boolean aaEnable, float width, float[] intervals) {
        super(aaEnable, width, intervals);
        this.color = color;
    }

    @Override
    public final boolean isVisible() {
        return width > 0f && ((color >> 24) & 0xFF) > 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || StrokeFill.class != o.getClass()) return false;
        if (!super.equals(o)) return false;
        StrokeFill that = (StrokeFill) o;
        return color == that.color;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + color;
        return result;
    }
}
