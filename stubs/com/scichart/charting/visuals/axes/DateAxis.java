// Stand-in for the charting library's date axis (the library is on no registry here).
package com.scichart.charting.visuals.axes;

public class DateAxis extends AxisBase {
}
