// Stand-in for the charting library's render frame (the library is on no registry here): what one chart frame is
// drawn with (the canvas).
package graphics;

import android.graphics.Canvas;

public class RenderFrame {
    public final Canvas canvas;

    public RenderFrame(Canvas canvas) {
        this.canvas = canvas;
    }
}
