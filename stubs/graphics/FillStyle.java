// Stand-in for the charting library's brush style base class (the library is on no registry
// here): a fill that sets itself on a Paint for a given area.
package graphics;

import android.graphics.Paint;

public abstract class FillStyle {

    public abstract boolean isVisible();

    public abstract void applyTo(Paint paint, int left, int top, int right, int bottom);
}
