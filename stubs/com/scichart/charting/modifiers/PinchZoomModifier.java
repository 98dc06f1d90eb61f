// Stand-in for the charting library's pinch-zoom modifier (the library is on no registry here): the
// stand-in surface draws a still chart, so the modifier holds nothing and zooms nothing.
package com.scichart.charting.modifiers;

public class PinchZoomModifier {
}
