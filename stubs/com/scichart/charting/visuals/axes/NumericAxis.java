// Stand-in for the charting library's numeric axis (the library is on no registry here).
package com.scichart.charting.visuals.axes;

public class NumericAxis extends AxisBase {
}
