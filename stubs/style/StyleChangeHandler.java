// Stand-in for the charting library's font-style listener (the library is on no registry here): kind 11 is the axis
// marker's, which gives the marker's text the new style.
package style;

import annotation.AxisMarkerAnnotation;
import app.disposal.PairConsumer;
import graphics.FontStyle;

public final class StyleChangeHandler implements PairConsumer {
    public final Object target;
    public final int kind;

    public StyleChangeHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object oldValue, Object newValue) {
        if (newValue != null) {
            ((FontStyle) newValue).applyTo(((AxisMarkerAnnotation) target).textView);
        }
    }
}
