// Stand-in for the charting library's pan/fling modifier (the library is on no registry here): the
// stand-in surface draws a still chart, so only the x scroll mode the app sets is kept.
package com.scichart.charting.modifiers;

public class ZoomPanModifier {
    public int xScrollMode = 1;
}
