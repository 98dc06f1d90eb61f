// Stand-in for the charting library's axis auto-range modes (the library is on no registry here).
package com.scichart.charting.visuals.axes;

public enum AutoRange {
    Once,
    Always,
    Never
}
