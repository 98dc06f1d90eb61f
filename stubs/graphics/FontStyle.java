// Stand-in for the charting library's font style (the library is on no registry here): the size and colour of a
// chart text, applied to the text view that shows it.
package graphics;

import android.util.TypedValue;
import android.widget.TextView;

public final class FontStyle {
    public final float textSize;
    public final int textColor;

    public FontStyle(float textSize, int textColor) {
        this.textSize = textSize;
        this.textColor = textColor;
    }

    /** Sets the text view's size (in pixels) and colour. */
    public void applyTo(TextView textView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(textColor);
    }
}
