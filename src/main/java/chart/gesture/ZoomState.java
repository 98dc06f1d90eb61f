package chart.gesture;

/**
 * Mode 0 splits the zoom by finger-motion direction; any other mode zooms both axes equally.
 */
public final class ZoomState extends ZoomFactors {
    public int mode;

    public ZoomState(int mode) {
        this.mode = mode;
    }

    public ZoomState(int mode, int flags) {
        // Only mode 1 is kept; any other value falls back to mode 0.
        this(mode == 1 ? 1 : 0);
    }
}
